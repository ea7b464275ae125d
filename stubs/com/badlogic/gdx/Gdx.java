// Stand-in for the game engine's static holder of the running app's parts.
package com.badlogic.gdx;

import android.util.Log;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

public class Gdx {
    public static Application app;
    /**
     * libGDX types these by interface and has no error method.
     */
    public static AndroidGraphics graphics;
    public static AndroidAudio audio;
    public static AndroidInput input;
    public static AndroidFiles files;

    /** Logs an error. */
    public static void error(String message, Throwable exception) {
        Log.e("App", message, exception);
    }
}
