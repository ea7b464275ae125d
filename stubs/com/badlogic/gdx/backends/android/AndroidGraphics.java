// Stand-in for the game engine's Android graphics (plain stand-in: draws nothing, but runs the game loop).
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

public class AndroidGraphics {
    /** The game's view. */
    public final View view;
    /** Width and height of the view in pixels. */
    public int width;
    public int height;
    private final AndroidApplication app;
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
            app.listener.render();
            // Frames run on the main thread, each posted 16 ms after the last ends, not
            // continuously on a GL render thread as in libGDX.
            handler.postDelayed(this, 16);
        }
    };

    /**
     * config and strategy are ignored.
     */
    public AndroidGraphics(AndroidApplication app, AndroidApplicationConfiguration config, ResolutionStrategy strategy) {
        this.app = app;
        this.view = new GameView(app);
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
            AndroidGraphics.this.width = width;
            AndroidGraphics.this.height = height;
            requestFocus();
            if (created) {
                app.listener.resize(width, height);
                return;
            }
            created = true;
            app.listener.create();
            app.listener.resize(width, height);
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(frame, 16);
        }
    }
}
