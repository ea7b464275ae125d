// Stand-in for the game engine's Android logger: writes to android.util.Log.
package com.badlogic.gdx.backends.android;

import android.util.Log;

public class AndroidApplicationLogger {
    public void error(String tag, String message, Throwable exception) {
        Log.e(tag, message, exception);
    }
}
