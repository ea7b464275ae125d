// Stand-in for the game engine's Android application configuration.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

public class AndroidApplicationConfiguration {
    /**
     * False by default here; libGDX starts this and useCompass true.
     */
    public boolean useAccelerometer;
    public boolean useCompass;
    /** Immersive mode. */
    public boolean useImmersiveMode;
    /** Keep the screen on. */
    public boolean useWakelock;
    /** Hide the status bar. */
    public boolean hideStatusBar;
    /** Resolution strategy; null means fill. */
    public ResolutionStrategy resolutionStrategy;
}
