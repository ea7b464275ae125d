// Stand-in for the game engine's Android visibility listener: re-applies immersive mode.
package com.badlogic.gdx.backends.android;

public class AndroidVisibilityListener {
    public void createListener(AndroidApplicationBase app) {
        AndroidApplication activity = (AndroidApplication) app;
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> activity.useImmersiveMode(true));
    }
}
