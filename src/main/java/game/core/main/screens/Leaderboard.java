/*
 * Shows both leaderboards side by side with the player's ranks, and a tile back to a normal round.
 * On show it passes both locally stored bests to GameMain.loadLeaderboard. The tables read static
 * arrays and strings that start null and keep their values between visits; while an array is null,
 * only its title is drawn.
 */
package game.core.main.screens;

import android.content.SharedPreferences;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.levels.Tile;
import app.scene.GameState;
import app.scene.Wallet;
import game.platform.android.GameMain;

/**
 * The top ten of both modes and the player's ranks, filled by GameMain's leaderboard callbacks.
 */
public class Leaderboard extends Wallet {
    public static String[] highscoreNames;
    public static int[] highscores;
    public static String[] hardcoreHighscoreNames;
    public static int[] hardcoreHighscores;
    public static String rank;
    public static String hardcoreRank;
    public final Tile back;

    public Leaderboard(GameMain game) {
        super(game);
        back = new Tile(20.0f, 20.0f, textFont, Color.WHITE, pressedColor, "BACK") {
            @Override
            public void onClick() {
                game.setScreen(new GameState(game, false));
            }
        };
    }

    @Override
    public void show() {
        SharedPreferences saved = ((AndroidPreferences) game.gameData.preferences).sharedPrefs;
        game.loadLeaderboard(saved.getInt("highscore", 0), saved.getInt("hardcoreHighscore", 0));
    }

    @Override
    public void render(float delta) {
        SpriteBatch batch = GameMain.batch;
        batch.begin();
        // The normal table is drawn at x 20 and the hardcore table at x 146.
        drawTable(batch, "HIGHSCORES", highscoreNames, highscores, rank, 20.0f);
        drawTable(batch, "HARDCORE", hardcoreHighscoreNames, hardcoreHighscores, hardcoreRank, 146.0f);
        back.render(batch);
        batch.end();
    }

    private void drawTable(SpriteBatch batch, String title, String[] names, int[] scores, String playerRank, float x) {
        // Rows step 20 units down from the title: row 1 sits 20 below it, row 10 sits 200 below,
        // and the player's rank sits 240 below.
        float y = GameMain.worldHeight - 40.0f;
        textFont.draw(batch, title, x, y);
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                // scores must be at least as long as names, and numbering starts at 1.
                textFont.draw(batch, (i + 1) + ". " + names[i] + " " + scores[i], x, y - 20.0f * (i + 1));
            }
        }
        if (playerRank != null) {
            textFont.draw(batch, "YOU: #" + playerRank, x, y - 240.0f);
        }
    }

    @Override
    public void touchDown(float x, float y) {
        back.onPress(x, y);
    }

    @Override
    public void touchUp(float x, float y) {
        back.onTouchUp(x, y);
    }
}
