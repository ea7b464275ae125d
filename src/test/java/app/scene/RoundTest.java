/*
 * Plays rounds on the Robolectric main looper and checks what each round leaves behind. register
 * starts the launcher, counts closed interstitials in a per-test field and types a name. play taps
 * to begin the current GameState and idles in half-second steps until the screen changes. The
 * tests then read score, lives, coins and best scores from the round, Wallet, saved preferences
 * and the users collection.
 */
package app.scene;

import static android.view.KeyEvent.KEYCODE_ENTER;
import static me.jorge.myfirstgame.Host.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.entity.Turret;
import game.platform.android.GameMain;
import me.jorge.myfirstgame.AndroidLauncher;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    /**
     * JUnit builds a new instance for each test, so this count starts at zero.
     */
    int interstitials;

    /** Starts, registers "alice" and counts the interstitials shown (each closes and reloads). */
    AndroidLauncher register() {
        AndroidLauncher launcher = start();
        launcher.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitials++;
                // Reloading after each close gives the next due interstitial an ad to show.
                launcher.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        type("alice", KEYCODE_ENTER);
        run(0.5f);
        return launcher;
    }

    int storedHighscore(AndroidLauncher launcher) {
        // Firestore hands whole numbers back as Long, and get(0) assumes a single registered user.
        return ((Long) documents(launcher.firestore.collection("users").get()).get(0).get("Highscore")).intValue();
    }

    /** Starts the shown round with one touch and lets it run until the next round. */
    GameState play(AndroidLauncher launcher) {
        GameState round = (GameState) launcher.game.screen;
        tap(100.0f, 100.0f);
        // At most sixty half-second steps; if the round never ends, the loop just stops and the
        // caller's asserts decide.
        for (int i = 0; i < 60 && launcher.game.screen == round; i++) {
            run(0.5f);
        }
        return round;
    }

    @Test
    public void untouchedRoundsSwingFallLoseTheirLivesAndEveryThirdShowsAnAd() {
        saved().edit().putInt("lives", 1).commit();
        AndroidLauncher launcher = register();
        GameState round = (GameState) launcher.game.screen;
        assertFalse(round.active);
        assertEquals(1, round.bird.level);
        play(launcher);

        assertTrue(round.active);
        assertTrue(round.over);
        assertEquals(0, round.bird.level);
        assertTrue(round.score > 0);
        assertEquals(round.score, Wallet.coins);
        assertEquals(round.score, saved().getInt("coins", 0));
        assertEquals(round.score, saved().getInt("highscore", 0));
        assertEquals(round.score, storedHighscore(launcher));
        assertTrue(launcher.game.screen instanceof GameState);
        assertEquals(0, interstitials);

        play(launcher);
        assertEquals(0, interstitials);
        play(launcher);
        assertEquals(1, interstitials);
    }

    @Test
    public void theBirdTurnsAtASafeWallAndHitsAGuardedOne() {
        AndroidLauncher launcher = register();
        GameState round = (GameState) launcher.game.screen;
        tap(100.0f, 100.0f);
        // Two 16 ms frames from x 180 reach the right wall, which has no turret: the score becomes
        // one and swingSpeed turns negative.
        round.bird.setPosition(180.0f, 200.0f);
        round.bird.update(0.016f);
        round.bird.update(0.016f);
        assertEquals(1, round.score);
        assertTrue(round.bird.swingSpeed < 0.0f);

        round.leftTurrets.add(new Turret(13.0f, 190.0f, false, false, round.bird, round));
        // At x 30 the left wall is not yet met; at x 5 it is, and with the turret there the bird
        // still scores but is launched with a positive swingSpeed.
        round.bird.setX(30.0f);
        round.bird.update(0.016f);
        assertEquals(1, round.score);
        round.bird.setX(5.0f);
        round.bird.update(0.016f);
        assertEquals(2, round.score);
        assertTrue(round.bird.launched);
        assertTrue(round.bird.swingSpeed > 0.0f);

        round.bird.setLevel(1);
        assertNotEquals(0.0f, round.bird.rotation, 0.0f);
        assertEquals(round.bird.rotation, round.bird.trailer.rotation, 0.0f);
    }

    @Test
    public void onlyABeatenBestIsSaved() {
        saved().edit().putInt("highscore", 50).commit();
        AndroidLauncher launcher = register();
        GameState round = new GameState(launcher.game, false);
        round.score = 10;
        round.gameOver();
        // 10 is below the saved best of 50, so neither best changes, yet the 10 points still
        // become coins.
        assertEquals(50, saved().getInt("highscore", 0));
        assertEquals(50, storedHighscore(launcher));
        assertEquals(10, saved().getInt("coins", 0));

        round = new GameState(launcher.game, true);
        round.score = 60;
        round.gameOver();
        assertEquals(50, saved().getInt("highscore", 0));
        assertEquals(60, saved().getInt("hardcoreHighscore", 0));
        // The true flag sends 60 to hardcoreHighscore and leaves the normal best at 50; coins
        // reach 10 + 60 = 70.
        assertEquals(70, saved().getInt("coins", 0));
    }

    @Test
    public void anInterstitialShowsOnEveryThirdRoundOrPast1600Points() {
        GameMain game = register().game;
        int[] points = {10, 10, 10, 1700, 10, 10};
        // Calls 3 and 6 show by count and call 4 shows by its 1700 points; call 6 still shows only
        // two calls after that ad, so the points rule does not restart the count of three.
        int[] shown = {0, 0, 1, 2, 2, 3};
        for (int i = 0; i < points.length; i++) {
            game.showAdIfDue(points[i]);
            run(0.5f);
            assertEquals(shown[i], interstitials);
        }
    }
}
