// Stand-in for the game engine's AndroidApplication: the activity that holds the backend's parts.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Application;

/**
 * Has no initialize, which in libGDX builds these parts and starts the listener, so here the
 * fields hold only what is assigned.
 */
public class AndroidApplication extends Activity implements Application, AndroidApplicationBase {
    public AndroidApplicationLogger applicationLogger;
    public AndroidGraphics graphics;
    public AndroidInput input;
    public AndroidAudio audio;
    public AndroidFiles files;
    public AndroidNet net;
    public ApplicationListener listener;
    /** Immersive mode. */
    public boolean useImmersiveMode;
    /** Status bar hidden. */
    public boolean hideStatusBar;
    private final List<AndroidLifecycleListener> lifecycleListeners = new ArrayList<>();

    public void addLifecycleListener(AndroidLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    /** Logs an error. */
    public void error(String tag, String message, Throwable exception) {
        // Logs errors at any level, whereas libGDX drops them when its log level is below error.
        if (applicationLogger != null) applicationLogger.error(tag, message, exception);
        else Log.e(tag, message, exception);
    }

    /** Hides the status bar. */
    public void hideStatusBar(boolean hide) {
        if (hide) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Immersive mode. */
    public void useImmersiveMode(boolean immersive) {
        if (immersive) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public AndroidPreferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
    }
}
