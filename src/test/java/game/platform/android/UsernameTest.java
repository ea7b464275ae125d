/*
 * Drives name entry through the launcher's view. Typed keys reach the UsernameScene, and Enter
 * checks the name against the users collection; when the name is free, the scene writes the user
 * and moves on. The tests check the stored record, the saved preferences and the soft keyboard.
 * They also check refusal of a taken name or a failed check, and how typed characters are
 * filtered.
 */
package game.platform.android;

import static android.view.KeyEvent.KEYCODE_DEL;
import static android.view.KeyEvent.KEYCODE_ENTER;
import static me.jorge.myfirstgame.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import game.platform.android.scene.UsernameScene;
import me.jorge.myfirstgame.AndroidLauncher;

@RunWith(RobolectricTestRunner.class)
public class UsernameTest {
    boolean keyboardShown(AndroidLauncher launcher) {
        // Robolectric's InputMethodManager shadow reports whether the soft keyboard is up.
        return shadowOf((InputMethodManager) launcher.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    @Test
    public void typingANameOnFirstStartRegistersTheUser() {
        AndroidLauncher launcher = start();
        UsernameScene scene = (UsernameScene) launcher.game.screen;
        assertTrue(keyboardShown(launcher));
        type("alice", KEYCODE_ENTER);
        run(0.5f);

        List<QueryDocumentSnapshot> users = documents(launcher.firestore.collection("users").get());
        assertEquals(1, users.size());
        // The stored name is uppercased while preferences keep it as typed, and both scores start
        // at zero and read back as Long.
        assertEquals("ALICE", users.get(0).get("User name"));
        assertEquals(0L, users.get(0).get("Highscore"));
        assertEquals(0L, users.get(0).get("HardcoreHighscore"));
        assertEquals("alice", saved().getString("userName", null));
        assertEquals(1, saved().getInt("longPressOn", 0));
        assertSame(scene.nextScreen, launcher.game.screen);
        assertFalse(keyboardShown(launcher));
    }

    @Test
    public void aTakenNameOrAFailedCheckAsksAgain() {
        AndroidLauncher launcher = start();
        type("alice", KEYCODE_ENTER);
        run(0.5f);

        UsernameScene second = new UsernameScene(launcher.game, null);
        launcher.game.setScreen(second);
        // This differs from the stored name only in case, so it counts as taken and the username
        // is cleared.
        type("Alice", KEYCODE_ENTER);
        run(0.5f);
        assertTrue(second.unavailable);
        assertNull(second.username);
        assertSame(second, launcher.game.screen);

        launcher.firestore.offline = true;
        // Five deletes clear the five letters; offline, the check fails, so errored is set and
        // unavailable stays false.
        type("", KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL);
        type("bob", KEYCODE_ENTER);
        run(0.5f);
        assertTrue(second.errored);
        assertFalse(second.unavailable);
        assertSame(second, launcher.game.screen);
        launcher.firestore.offline = false;
        assertEquals(1, documents(launcher.firestore.collection("users").whereEqualTo("User name", "ALICE").get()).size());
    }

    @Test
    public void typedKeysFollowTheEntryRules() {
        AndroidLauncher launcher = start();
        UsernameScene scene = (UsernameScene) launcher.game.screen;
        type("", KEYCODE_ENTER, KEYCODE_DEL);
        run(0.5f);
        assertNull(scene.username);
        assertNull(scene.text);

        type("a-b c_1.x!yz0123");
        // Only letters, digits, '_' and '.' are kept, and entry stops at ten characters, so '-', '
        // ', '!' and the trailing '123' are lost.
        assertEquals("abc_1.xyz0", scene.text);
        type("", KEYCODE_DEL);
        assertEquals("abc_1.xyz", scene.text);
        assertEquals(9, scene.characters.size());
        type("", KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL, KEYCODE_DEL);
        // Deleting the last character leaves text null, not empty.
        assertNull(scene.text);
    }
}
