/*
 * Checks what start opens with and without a saved name, and that creation stops without
 * FirebaseApp. It also checks that a screen change hides the old screen, then shows and sizes the
 * new one, and that touches reach the new screen in world units.
 */
package me.jorge.myfirstgame;

import static me.jorge.myfirstgame.Host.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.scene.GameState;
import app.scene.Wallet;
import game.platform.android.GameMain;
import game.platform.android.scene.UsernameScene;
import com.google.firebase.FirebaseApp;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartAsksForANameAndASavedNameStartsTheRunningTitleRound() {
        assertTrue(start().game.screen instanceof UsernameScene);

        // A saved name makes the next start skip name entry and open a title GameState.
        saved().edit().putString("userName", "alice").commit();
        GameState title = (GameState) start().game.screen;
        float fishX = title.fish.x;
        run(1.0f);
        // The fish moving within one second shows the title round is already running.
        assertNotEquals(fishX, title.fish.x, 0.0f);
    }

    @Test
    public void withoutTheInitProviderStartStops() {
        if (FirebaseApp.getInstance() != null) {
            // Removes the app that earlier starts initialized, so creation finds none.
            FirebaseApp.getInstance().delete();
        }
        try {
            Robolectric.buildActivity(AndroidLauncher.class).create();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("You must call FirebaseApp.initializeApp first.", e.getMessage());
        }
    }

    static class Recorder extends Wallet {
        final List<String> calls = new ArrayList<>();

        Recorder(GameMain game) {
            super(game);
        }

        @Override public void show() { calls.add("show"); }
        @Override public void hide() { calls.add("hide"); }
        @Override public void resize(int width, int height) { calls.add(width + "x" + height); }
        /**
         * render is kept out of the log because every frame would add to it.
         */
        @Override public void render(float delta) { }
        @Override public void touchDown(float x, float y) { calls.add("down " + Math.round(x) + "," + Math.round(y)); }
        @Override public void touchUp(float x, float y) { calls.add("up " + Math.round(x) + "," + Math.round(y)); }
    }

    @Test
    public void aScreenChangeHidesTheOldScreenAndShowsSizesAndTouchesTheNew() {
        GameMain game = start().game;
        Recorder first = new Recorder(game);
        Recorder second = new Recorder(game);
        game.setScreen(first);
        game.setScreen(second);
        tap(136.0f, 100.0f);
        // The first screen is shown and sized to the 320 by 470 graphics, then hidden when
        // replaced; the tap at world (136, 100) reaches the new screen at that same point after
        // Host's pixel conversion.
        assertEquals(List.of("show", "320x470", "hide"), first.calls);
        assertEquals(List.of("show", "320x470", "down 136,100", "up 136,100"), second.calls);
    }
}
