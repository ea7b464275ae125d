/*
 * Holds the launcher so GameMain can reach Firestore and ads.
 */
package game.platform.android;

import me.jorge.myfirstgame.AndroidLauncher;

public class LauncherRef {
    public AndroidLauncher launcher;

    public LauncherRef(AndroidLauncher launcher) {
        this.launcher = launcher;
    }
}
