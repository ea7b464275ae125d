/*
 * Base for screens that show a prompt and the typed text; subclasses decide what submit does, and
 * touches are ignored here.
 */
package app.scene;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import game.platform.android.GameMain;

/**
 * A screen where a name is typed; TextEntry edits text and characters.
 */
public abstract class NameEntryScene extends Wallet {
    public String text;
    public ArrayList<Character> characters = new ArrayList<>();
    public BitmapFont font = new BitmapFont();
    public String prompt = "ENTER A NAME";

    public NameEntryScene(GameMain game) {
        super(game);
        font.setColor(0.3f, 0.3f, 0.3f, 1.0f);
    }

    public abstract void submit();

    @Override
    public void render(float delta) {
        GameMain.batch.begin();
        // The prompt sits 40 units above the centre line and the text sits on it; a null text
        // draws only the prompt.
        textFont.draw(GameMain.batch, prompt, 60.0f, GameMain.worldHeight / 2.0f + 40.0f);
        if (text != null) {
            font.draw(GameMain.batch, text, 60.0f, GameMain.worldHeight / 2.0f);
        }
        GameMain.batch.end();
    }

    @Override
    public void touchDown(float x, float y) {
    }

    @Override
    public void touchUp(float x, float y) {
    }
}
