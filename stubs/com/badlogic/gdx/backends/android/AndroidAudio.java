// Stand-in for the game engine's Android audio (plain stand-in: sounds play nothing).
package com.badlogic.gdx.backends.android;

import android.content.Context;
import com.badlogic.gdx.audio.Sound;

public class AndroidAudio {
    public AndroidAudio(Context context, AndroidApplicationConfiguration config) {
    }

    /** A sound that plays nothing; no file is read. */
    public Sound newSound(String path) {
        return new Sound() {
            @Override
            public long play() {
                // Always 0, where libGDX returns the played stream's id or -1.
                return 0;
            }

            @Override
            public long play(float volume) {
                return 0;
            }
        };
    }
}
