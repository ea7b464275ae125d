package app.scene;

import java.util.ArrayList;

import b.b.a.o.p.b_2;

import game.platform.android.GameMain;

/**
 * A screen where a name is typed; TextEntry edits text and characters.
 */
public abstract class NameEntryScene extends Wallet {
    public String text;
    public ArrayList<Character> characters = new ArrayList<>();
    public b_2 font = new b_2();
    public String prompt = "ENTER A NAME";

    public NameEntryScene(GameMain game) {
        super(game);
        font.a(0.3f, 0.3f, 0.3f, 1.0f);
    }

    public abstract void submit();

    @Override
    public void render(float delta) {
        GameMain.assets.i();
        textFont.a(GameMain.assets, prompt, 60.0f, GameMain.scale / 2.0f + 40.0f);
        if (text != null) {
            font.a(GameMain.assets, text, 60.0f, GameMain.scale / 2.0f);
        }
        GameMain.assets.k();
    }

    @Override
    public void touchDown(float x, float y) {
    }

    @Override
    public void touchUp(float x, float y) {
    }
}
