/*
 * Asks for a user name with the on-screen keyboard, hands the typed text to GameMain.checkUsername
 * on submit, and shows whether the last check found the name taken or failed.
 */
package game.platform.android.scene;

import java.util.ArrayList;

import app.scene.NameEntryScene;
import app.scene.Wallet;
import game.platform.android.GameMain;
import com.badlogic.gdx.Gdx;

/**
 * First start: the player picks a user name, which GameMain checks in the store.
 */
public class UsernameScene extends NameEntryScene {
    public Wallet nextScreen;
    public String username;
    public boolean unavailable;
    public boolean errored;
    public ArrayList<String> suggestions = new ArrayList<>();

    public UsernameScene(GameMain game, Wallet nextScreen) {
        super(game);
        this.nextScreen = nextScreen;
    }

    @Override
    public void show() {
        Gdx.input.setOnscreenKeyboardVisible(true);
    }

    @Override
    public void submit() {
        username = text;
        // Both flags are cleared before each check, so an old result is not shown.
        unavailable = false;
        errored = false;
        game.checkUsername(username);
    }

    @Override
    public void render(float delta) {
        // A taken name outranks an error when both flags are set.
        prompt = unavailable ? "NAME TAKEN" : errored ? "TRY AGAIN" : "ENTER A NAME";
        super.render(delta);
    }
}
