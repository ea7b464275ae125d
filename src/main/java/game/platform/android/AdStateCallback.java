package game.platform.android;

import b.c.d.l.x;

import me.jorge.myfirstgame.AndroidLauncher;

public class AdStateCallback implements b.c.b.a.k.c_2<x> {
    public final AndroidLauncher launcher;

    public AdStateCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void a(b.c.b.a.k.g<x> task) {
        // 1 for an empty result of a successful task, -1 for a failed one, 0 otherwise
        if (!task.d() || task.b().b.b_4.a.isEmpty()) {
            // A failed task has no result to read, so success is checked first; a non-empty
            // result reports 0.
            if (task.d()) {
                this.launcher.handleUsernameCheck(1);
                return;
            } else {
                this.launcher.handleUsernameCheck(-1);
                return;
            }
        }
        this.launcher.handleUsernameCheck(0);
    }
}
