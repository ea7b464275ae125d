/*
 * Fills the users collection through the launcher's own registration and checks the static tables
 * and ranks that Leaderboard loads. registered gives user i a saved highscore of 10 i before
 * registering as p i, then sets HardcoreHighscore to 5 i. Afterwards it sets the local bests to 55
 * and 5. openScores taps SCORES from a fresh title round and waits for the queries.
 */
package game.core.main.screens;

import static me.jorge.myfirstgame.Host.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.platform.android.GameMain;
import game.platform.android.scene.UsernameScene;
import me.jorge.myfirstgame.AndroidLauncher;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    /** Registers users through the launcher's own write, user i with highscore 10 i and hardcore 5 i. */
    AndroidLauncher registered(int users) {
        AndroidLauncher launcher = start();
        for (int i = 0; i < users; i++) {
            // Registration reads the saved highscore, so it is set before each one.
            saved().edit().putInt("highscore", 10 * i).commit();
            UsernameScene scene = new UsernameScene(launcher.game, null);
            launcher.game.setScreen(scene);
            scene.username = "p" + i;
            launcher.userId = "user" + i;
            launcher.handleUsernameCheck(1);
            run(0.1f);
            // The document id is userId, so this updates the user just written.
            launcher.firestore.collection("users").document(launcher.userId).update("HardcoreHighscore", 5 * i);
        }
        saved().edit().putInt("highscore", 55).putInt("hardcoreHighscore", 5).commit();
        run(0.1f);
        return launcher;
    }

    /** Opens SCORES from the title and waits for the answers. */
    void openScores(AndroidLauncher launcher) {
        launcher.game.setScreen(new app.scene.GameState(launcher.game, false));
        tap(205.0f, GameMain.worldHeight - 55.0f);
        assertTrue(launcher.game.screen instanceof Leaderboard);
        run(0.5f);
    }

    @Test
    public void scoresShowTheTopTenOfBothModesAndTheRanks() {
        AndroidLauncher launcher = registered(12);
        openScores(launcher);
        // Names come back uppercased, and of twelve users p0 and p1 fall out of the top ten.
        assertArrayEquals(new String[] {"P11", "P10", "P9", "P8", "P7", "P6", "P5", "P4", "P3", "P2"}, Leaderboard.highscoreNames);
        assertArrayEquals(new int[] {110, 100, 90, 80, 70, 60, 50, 40, 30, 20}, Leaderboard.highscores);
        assertEquals("P11", Leaderboard.hardcoreHighscoreNames[0]);
        assertArrayEquals(new int[] {55, 50, 45, 40, 35, 30, 25, 20, 15, 10}, Leaderboard.hardcoreHighscores);
        // Each rank is one plus the stored scores above the local best: 60 to 110 beat 55, six of
        // them, giving 7; 10 to 55 beat 5, ten of them, giving 11.
        assertEquals("7", Leaderboard.rank);
        assertEquals("11", Leaderboard.hardcoreRank);

        tap(25.0f, 25.0f);
        assertTrue(launcher.game.screen instanceof app.scene.GameState);
    }

    @Test
    public void underTenUsersOrAFailedQueryLeaveTheTablesAsTheyWere() {
        // Marker arrays: assertSame then shows the tables were left alone, not replaced.
        String[] names = {"KEPT"};
        int[] scores = {1};
        Leaderboard.highscoreNames = names;
        Leaderboard.highscores = scores;
        Leaderboard.hardcoreHighscoreNames = names;
        Leaderboard.hardcoreHighscores = scores;
        AndroidLauncher launcher = registered(5);
        openScores(launcher);
        assertSame(names, Leaderboard.highscoreNames);
        assertSame(scores, Leaderboard.highscores);
        assertSame(names, Leaderboard.hardcoreHighscoreNames);
        // None of the five stored scores, 0 to 40, beats 55, so the rank is 1.
        assertEquals("1", Leaderboard.rank);

        launcher.firestore.offline = true;
        openScores(launcher);
        assertSame(names, Leaderboard.highscoreNames);
        assertSame(names, Leaderboard.hardcoreHighscoreNames);
    }
}
