/*
 * Runs the shop: three LevelButtons for the upgrades that GameState reads back under the same keys
 * (lives, wings, bolts), a tile that opens the rewarded ad with this shop as the screen to return
 * to, and a tile back to a normal round. Each frame draws in three passes: shapes for the backdrop
 * and button frames, then the world batch for tiles and the coin count, then the screen batch for
 * button labels. Every touch goes to every tile, and each tile decides for itself whether it was
 * hit.
 */
package app.scene;

import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import app.levels.LevelButton;
import app.levels.Tile;
import game.platform.android.AdFallbackTask;
import game.platform.android.AdHolder;
import game.platform.android.GameMain;
import game.platform.android.scene.AdScene;

/**
 * The shop: upgrades bought level by level with coins, and free coins for a rewarded ad.
 */
public class GameScreen extends Wallet {
    public Color baseColor = new Color(0.85f, 0.2f, 0.2f, 1.0f);
    public Color targetColor = new Color(0.85f, 0.2f, 0.2f, 0.0f);
    public Color fadeColor = new Color(targetColor);
    public ColorAction fadeAction = new ColorAction();
    public Color highlightColor = new Color(Color.WHITE);
    public ColorAction highlightAction = new ColorAction();
    public final LevelButton[] buttons = new LevelButton[3];
    public final Tile[] tiles;

    public GameScreen(GameMain game) {
        super(game);
        // fadeAction writes into fadeColor, the color render paints the backdrop with, so acting
        // the action changes the backdrop directly.
        fadeAction.color = fadeColor;
        fadeAction.end.set(targetColor);
        highlightAction.color = highlightColor;
        String[] keys = {"lives", "wings", "bolts"};
        String[] names = {"EXTRA LIFE", "WINGS", "BOLTS"};
        // costs[i] holds the three level prices of upgrade i, in the same order as keys; for
        // example, bolts costs 80, then 250, then 700.
        int[][] costs = {{100, 300, 900}, {150, 400, 1000}, {80, 250, 700}};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons stack downward from the top, 80 units apart: y is worldHeight minus 120, 200
            // and 280 for i of 0, 1 and 2.
            buttons[i] = new LevelButton(30.0f, GameMain.worldHeight - 120.0f - i * 80.0f, 50.0f, new Color(0.3f, 0.3f, 0.3f, 1.0f),
                    new Color(0.5f, 0.5f, 0.5f, 1.0f), new Color(0.15f, 0.65f, 0.9f, 1.0f), this);
            buttons[i].setup(keys[i], names[i], GameState.upgradeIcons[i], pressedColor, 3, costs[i]);
        }
        tiles = new Tile[] {buttons[0], buttons[1], buttons[2],
                new Tile(150.0f, 40.0f, textFont, Color.WHITE, pressedColor, "FREE COINS") {
                    @Override
                    public void onClick() {
                        // This same shop object is handed over, so the ad scene returns to it
                        // rather than to a new shop.
                        game.setScreen(new AdScene(game, GameScreen.this));
                    }
                },
                new Tile(20.0f, 40.0f, textFont, Color.WHITE, pressedColor, "BACK") {
                    @Override
                    public void onClick() {
                        game.setScreen(new GameState(game, false));
                    }
                }};
    }

    /**
     * Keeps one button selected.
     */
    public void select(LevelButton selected) {
        for (LevelButton button : buttons) {
            if (button != selected) {
                button.selected = false;
            }
        }
    }

    @Override
    public void show() {
        // The shared balance is copied into the buttons' static count on every show, so the
        // buttons see coins earned in rounds since the last visit.
        LevelButton.coins = coins;
        AdHolder holder = (AdHolder) game.adHandler;
        // runOnUiThread passes the task to the activity's UI thread instead of running it here.
        holder.activity.runOnUiThread(new AdFallbackTask(holder));
    }

    @Override
    public void render(float delta) {
        // Both actions advance before drawing, so this frame already uses their new colors.
        fadeAction.act(delta);
        highlightAction.act(delta);
        ShapeRenderer shapes = game.shapes;
        // The shape pass ends before the sprite batch begins, so the frames and outlines lie under
        // the tile images and text.
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        shapes.color.set(fadeColor);
        shapes.rect(0.0f, 0.0f, 272.0f, GameMain.worldHeight);
        for (LevelButton button : buttons) {
            button.drawFrame(shapes);
            button.drawOutline(shapes);
        }
        shapes.end();
        GameMain.batch.begin();
        for (Tile tile : tiles) {
            tile.render(GameMain.batch);
        }
        textFont.setColor(highlightColor);
        textFont.draw(GameMain.batch, "COINS: " + coins, 150.0f, GameMain.worldHeight - 30.0f);
        GameMain.batch.end();
        // Labels use the screen batch, a separate pass after the world batch has ended.
        game.screenBatch.begin();
        for (LevelButton button : buttons) {
            button.drawLabels(game.screenBatch);
        }
        game.screenBatch.end();
    }

    @Override
    public void touchDown(float x, float y) {
        // Unlike the round's title, no loop stops at the first hit tile; every tile is offered the
        // press.
        for (Tile tile : tiles) {
            tile.onPress(x, y);
        }
    }

    @Override
    public void touchUp(float x, float y) {
        for (Tile tile : tiles) {
            tile.onTouchUp(x, y);
        }
    }
}
