/*
 * Shows a wait message while GameMain shows the rewarded ad, and once failed is set, a release
 * returns to the screen it came from.
 */
package game.platform.android.scene;

import app.scene.Wallet;
import game.platform.android.GameMain;

/**
 * Shows the rewarded ad; the launcher's ad callbacks then reward the player and go back.
 */
public class AdScene extends Wallet {
    public final Wallet nextScreen;
    public boolean failed;

    public AdScene(GameMain game, Wallet nextScreen) {
        super(game);
        this.nextScreen = nextScreen;
    }

    @Override
    public void show() {
        game.showAd();
    }

    @Override
    public void render(float delta) {
        GameMain.batch.begin();
        textFont.draw(GameMain.batch, failed ? "NO AD, TAP TO GO BACK" : "LOADING AD", 60.0f, GameMain.worldHeight / 2.0f);
        GameMain.batch.end();
    }

    @Override
    public void touchDown(float x, float y) {
    }

    @Override
    public void touchUp(float x, float y) {
        if (failed) {
            // The same screen object it was given is shown again, not a new one.
            game.setScreen(nextScreen);
        }
    }
}
