// Stand-in for the game engine's Android audio (plain stand-in: sounds play nothing).
package b.b.a.m.a;

import android.content.Context;

public class f {
    public f(Context context, d_2 config) {
    }

    /** A sound that plays nothing; no file is read. */
    public b.b.a.l.b_2 newSound(String path) {
        return new b.b.a.l.b_2() {
            @Override
            public long X() {
                return 0;
            }

            @Override
            public long a(float volume) {
                return 0;
            }
        };
    }
}
