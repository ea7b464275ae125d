package app.scene;

import b.b.a.j;
import b.b.a.o.a_2;
import b.b.a.o.p.b_2;

import game.platform.android.GameMain;

/**
 * Base of every screen: the coin balance, the rewarded ad state and touches in world units.
 */
public abstract class Wallet implements j {
    public static int coins;
    public static boolean adShowing;
    public static b_2 textFont;
    /** Text tiles are white, and yellow while pressed. */
    public static final a_2 pressedColor = new a_2(0.84f, 0.82f, 0.07f, 1.0f);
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
        coins += 20;
        game.gameData.putInt("coins", coins);
        game.gameData.flush();
    }

    @Override
    public void N() {
    }

    @Override
    public void O() {
    }

    @Override
    public void a(int width, int height) {
    }
}
