// Stand-in for the game engine's Android graphics (plain stand-in: draws nothing, but runs the game loop).
package b.b.a.m.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class l {
    /** The game's view. */
    public final View a_5;
    /** Width and height of the view in pixels. */
    public int b_4;
    public int c;
    private final b_2 app;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private long lastFrame;
    private float deltaTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            app.f_2.render();
            handler.postDelayed(this, 16);
        }
    };

    public l(b_2 app, d_2 config, b.b.a.m.a.x.e_2 strategy) {
        this.app = app;
        this.a_5 = new GameView(app);
    }

    /** Seconds since the previous frame. */
    public float getDeltaTime() {
        return deltaTime;
    }

    private class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            b_4 = width;
            c = height;
            requestFocus();
            if (created) {
                app.f_2.resize(width, height);
                return;
            }
            created = true;
            app.f_2.create();
            app.f_2.resize(width, height);
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(frame, 16);
        }
    }
}
