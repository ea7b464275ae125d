/*
 * Gives every screen the shared coin balance, font and pressed color plus the touch entry points,
 * and leaves show, hide and resize empty for screens to override.
 */
package app.scene;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import game.platform.android.GameMain;

/**
 * Base of every screen: the coin balance, the rewarded ad state and touches in world units.
 */
public abstract class Wallet implements Screen {
    /**
     * The balance is static, so it follows the player across screens; addReward and
     * GameState.gameOver write it to storage.
     */
    public static int coins;
    public static boolean adShowing;
    public static BitmapFont textFont;
    /** Text tiles are white, and yellow while pressed. */
    public static final Color pressedColor = new Color(0.84f, 0.82f, 0.07f, 1.0f);
    public final GameMain game;

    public Wallet(GameMain game) {
        this.game = game;
    }

    public abstract void touchDown(float x, float y);

    public abstract void touchUp(float x, float y);

    /**
     * A watched rewarded ad adds 20 coins, saved at once.
     */
    public void addReward() {
        // A balance of 35 becomes 55 and is flushed at once.
        coins += 20;
        game.gameData.putInt("coins", coins);
        game.gameData.flush();
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void resize(int width, int height) {
    }
}
