package game.platform.android;

import b.c.d.l.x;

import game.core.main.screens.Leaderboard;

import me.jorge.myfirstgame.AndroidLauncher;

public class HardcoreRankCallback implements b.c.b.a.k.c_2<x> {
    public final AndroidLauncher launcher;

    public HardcoreRankCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void a(b.c.b.a.k.g<x> task) {
        if (task.d()) {
            // Hardcore rank is the result count plus one; 4 entries give "5".
            Leaderboard.hardcoreRank = "" + (task.b().size() + 1);
        }
    }
}
