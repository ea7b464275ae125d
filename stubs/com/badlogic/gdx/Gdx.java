// Stand-in for the game engine's static holder of the running app's parts.
package com.badlogic.gdx;

import android.util.Log;

public class Gdx {
    public static Application app;
    public static b.b.a.m.a.l graphics;
    public static b.b.a.m.a.f audio;
    public static b.b.a.m.a.m input;
    public static b.b.a.m.a.i files;

    /** Logs an error. */
    public static void error(String message, Throwable exception) {
        Log.e("App", message, exception);
    }
}
