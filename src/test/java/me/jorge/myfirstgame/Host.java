/*
 * Turns test actions into input on the game's view and reads back saved and stored state; start
 * and run just forward to AppRun.
 */
package me.jorge.myfirstgame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import game.platform.android.GameMain;

/**
 * Test helper: starts the program as AppRun does and plays it through its view.
 */
public class Host {
    public static AndroidLauncher start() {
        return AppRun.start();
    }

    public static void run(float seconds) {
        AppRun.run(seconds);
    }

    /** Touches down and up at a point in world units. */
    public static void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public static void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // 272 world units span the screen width, and y flips because world y grows upward while
        // pixel y grows downward: y = worldHeight gives pixel 0, and y = 0 gives screenHeight.
        float pixelX = x * GameMain.screenWidth / 272.0f;
        float pixelY = GameMain.screenHeight - y * GameMain.screenHeight / GameMain.worldHeight;
        view().dispatchTouchEvent(MotionEvent.obtain(now, now, action, pixelX, pixelY, 0));
    }

    /** Types the text on the keyboard, then the given key codes. */
    public static void type(String text, int... keyCodes) {
        if (!text.isEmpty()) {
            // This constructor makes one ACTION_MULTIPLE event carrying the whole string.
            view().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, 0, 0));
        }
        for (int keyCode : keyCodes) {
            // Only key-down is sent for each code.
            view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        }
    }

    /** The game's saved values, as GameMain keeps them. */
    public static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myfirstgame", Context.MODE_PRIVATE);
    }

    /** Waits for the query's answer and returns its documents. */
    public static List<QueryDocumentSnapshot> documents(Task<QuerySnapshot> query) {
        // Waiting first lets the task finish; getResult throws if the task failed or is still
        // pending.
        run(0.1f);
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        query.getResult().forEach(found::add);
        return found;
    }

    public static View view() {
        return Gdx.graphics.view;
    }
}
