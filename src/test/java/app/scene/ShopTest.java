/*
 * Opens the shop from the title with chosen coins and lives, then checks buying, rewarded coins
 * and price feedback. shop also saves a name, so start goes straight to the title. tapButton
 * touches 10 units inside a button's bounds so the touch lands within it.
 */
package app.scene;

import static me.jorge.myfirstgame.Host.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.levels.LevelButton;
import com.google.android.gms.internal.ads.RewardedVideoAdImpl;
import game.platform.android.GameMain;
import game.platform.android.scene.AdScene;
import me.jorge.myfirstgame.AndroidLauncher;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    AndroidLauncher launcher;

    /** Starts with the coins and levels saved and opens the shop from the title. */
    GameScreen shop(int coins, int lives) {
        saved().edit().putString("userName", "alice").putInt("coins", coins).putInt("lives", lives).commit();
        launcher = start();
        tap(35.0f, GameMain.worldHeight - 55.0f);
        run(0.1f);
        return (GameScreen) launcher.game.screen;
    }

    void tapButton(LevelButton button) {
        tap(button.bounds.x + 10.0f, button.bounds.y + 10.0f);
    }

    @After
    public void loadsSucceed() {
        // failLoads is static and outlives the test, so it is cleared for whichever test runs
        // next.
        RewardedVideoAdImpl.failLoads = false;
    }

    @Test
    public void aSecondTapBuysALevelThatTheNextRoundUses() {
        GameScreen shop = shop(500, 0);
        LevelButton lives = shop.buttons[0];
        tapButton(lives);
        // A first tap only selects; tapping another button moves the selection, and two taps on a
        // selected button buy a level, here 500 − 100 = 400 coins left.
        assertTrue(lives.selected);
        assertEquals(0, lives.level);
        tapButton(shop.buttons[1]);
        assertFalse(lives.selected);
        tapButton(lives);
        tapButton(lives);
        assertEquals(1, saved().getInt("lives", 0));
        assertEquals(400, saved().getInt("coins", 0));
        assertEquals(400, Wallet.coins);

        // Tapping (25, 45) leaves the shop for a round whose bird starts at the bought lives
        // level.
        tap(25.0f, 45.0f);
        run(0.1f);
        assertEquals(1, ((GameState) launcher.game.screen).bird.level);
    }

    @Test
    public void freeCoinsShowTheRewardedAdAndReturnToTheShop() {
        GameScreen shop = shop(0, 0);
        run(0.5f);
        tap(155.0f, 45.0f);
        assertTrue(launcher.game.screen instanceof AdScene);
        run(0.5f);
        assertSame(shop, launcher.game.screen);
        // The reward is 20 coins, and the showing flag is cleared on the way back.
        assertEquals(20, saved().getInt("coins", 0));
        assertFalse(Wallet.adShowing);
    }

    @Test
    public void aFailedAdIsShownAndATouchReturnsToTheShop() {
        RewardedVideoAdImpl.failLoads = true;
        GameScreen shop = shop(0, 0);
        tap(155.0f, 45.0f);
        AdScene adScene = (AdScene) launcher.game.screen;
        run(0.5f);
        assertTrue(adScene.failed);
        tap(100.0f, 100.0f);
        assertSame(shop, launcher.game.screen);
        assertEquals(0, Wallet.coins);
    }

    @Test
    public void tooFewCoinsFlashThePriceAndAFullLevelOnlyTheScreen() {
        GameScreen shop = shop(50, 3);
        LevelButton lives = shop.buttons[0];
        LevelButton wings = shop.buttons[1];
        tapButton(lives);
        tapButton(lives);
        assertEquals(3, lives.level);
        // Lives at 3 go no higher: the taps leave the level and set the fade alpha and the
        // highlight blue to 1.
        assertEquals(1.0f, shop.fadeColor.a, 0.0f);
        assertEquals(1.0f, shop.highlightColor.b, 0.0f);

        run(1.5f);
        tapButton(wings);
        tapButton(wings);
        // Fifty coins cannot buy wings, so level and coins stay; the highlight blue starts at its
        // base, and half a second later both flashes are partway through.
        assertEquals(0, wings.level);
        assertEquals(50, saved().getInt("coins", 0));
        assertEquals(shop.baseColor.b, shop.highlightColor.b, 0.0f);
        run(0.5f);
        assertTrue(shop.fadeColor.a > 0.0f && shop.fadeColor.a < 1.0f);
        assertTrue(shop.highlightColor.b > shop.baseColor.b && shop.highlightColor.b < 1.0f);
    }
}
