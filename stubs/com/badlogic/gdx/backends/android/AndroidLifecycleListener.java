// Stand-in for the game engine's Android lifecycle listener (plain stand-in: it only keeps the app).
package com.badlogic.gdx.backends.android;

public class AndroidLifecycleListener {
    private final AndroidApplication app;

    public AndroidLifecycleListener(AndroidApplication app) {
        this.app = app;
    }
}
