/*
 * Starts the launcher and advances the main looper's clock; other tests reach both through Host.
 */
package me.jorge.myfirstgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.google.firebase.provider.FirebaseInitProvider;

/**
 * Runs the game in its host: does what Android does at process start (the store's init provider),
 * builds AndroidLauncher, then lets the frame loop run for -Dseconds (5 by default).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    public static AndroidLauncher start() {
        // The provider initializes FirebaseApp, and without it activity creation throws.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().visible().get();
        // A tenth of a second runs what start queued on the looper.
        run(0.1f);
        return launcher;
    }

    public static void run(float seconds) {
        // Runs main-looper tasks due within the simulated time; seconds become whole milliseconds
        // by truncation, so 0.016 gives 16.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    @Test
    public void run() {
        AndroidLauncher launcher = start();
        int seconds = Integer.getInteger("seconds", 5);
        run(seconds);
        System.out.println("Ran " + seconds + " s on " + launcher.game.screen);
    }
}
