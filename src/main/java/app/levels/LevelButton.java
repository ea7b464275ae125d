/*
 * A purchasable upgrade tile whose level is read from saved preferences by setup and raised by
 * taps. The first tap on a tile selects it through the parent screen; a tap on an already selected
 * tile buys the next level when the shared coin balance covers its cost, or else restarts the
 * screen's colour animations. Each purchase writes the level and balance to saveData and copies
 * the balance back to Wallet. The draw methods paint the icon, the texts and the outline from the
 * same base position plus drag offsets.
 */
package app.levels;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;

import game.platform.android.GameMain;
import app.scene.GameScreen;
import app.scene.Wallet;

public class LevelButton extends Tile
{
    /**
     * Label positions in drawLabels are world offsets multiplied by these factors.
     */
    public static final float scaleX = GameMain.screenWidth / 272.0F;
    public static final float scaleY = GameMain.screenHeight / GameMain.worldHeight;

    public static Texture coinIcon;
    public static SaveData saveData;

    public static Sound tapSound, buySound;
    public static BitmapFont valueFont, nameFont, levelFont, maxFont;
    /**
     * Shared by every button, so one purchase lowers the balance that all tiles compare against.
     */
    public static int coins;

    public Texture icon;
    public Color maxedColor;

    public int level, maxLevel;
    public int[] costs;

    public String label = "", key;

    /**
     * saveData must be assigned before this runs. costs needs at least maxLevel entries, because
     * costs[level] is read whenever level < maxLevel.
     */
    public void setup(String saveKey, String name, Texture iconTexture, Color maxColor, int levels, int[] levelCosts)
    {
        icon = iconTexture;
        label = name;
        key = saveKey;

        // Read the saved level straight from the underlying preferences
        level = ((AndroidPreferences) saveData.preferences).sharedPrefs.getInt(saveKey, 0);
        // A missing key gives level 0. A saved level equal to maxLevel shows maxedColor in
        // both states straight away.
        maxLevel = levels;
        maxedColor = maxColor;

        if(level == maxLevel)
        {
            normalColor = maxedColor;
            pressedColor = maxedColor;
        }

        costs = levelCosts;
    }

    public LevelButton(float x, float y, float sideLength, Color boxColor, Color pressedBoxColor, Color iconColor, GameScreen shop)
    {
        super(x, y, sideLength, boxColor, pressedBoxColor, iconColor);
        
        parent = shop;
        
        // Each new button copies the wallet balance into the shared static field.
        coins = Wallet.coins;
    }

    @Override
    public void onTouchUp(float x, float y)
    {
        if(pressed)
        {
            pressed = false;

            if(bounds.contains(x, y))
            {
                if(!muted)
                {
                    clickSound.play();
                }

                if(selected)
                {
                    // The level check runs first, so costs[level] is never read once level has
                    // reached maxLevel. Example: costs {50, 120} and 80 coins: the first buy
                    // leaves 30 coins at level 1, and the next tap fails because 120 > 30.
                    if(level < maxLevel && costs[level] <= coins)
                    {
                        coins -= costs[level];

                        if(!muted)
                        {
                            tapSound.play();
                        }

                        level++;
                        onClick();

                        // Reaching the top level switches both colour states to maxedColor,
                        // matching what setup does for a saved maximum.
                        if(level == maxLevel)
                        {
                            pressedColor = normalColor = maxedColor;
                        }

                        // The level and balance are stored together and flushed before the wallet
                        // is updated.
                        saveData.putInt(key, level);
                        saveData.putInt("coins", coins);
                        saveData.flush();

                        Wallet.coins = coins;
                    }
                    else
                    {
                        // Runs when the tile is already maxed or unaffordable. A fade from
                        // baseColor to targetColor over one second restarts in both cases.
                        GameScreen screen = (GameScreen) parent;
                        boolean canUpgrade = level < maxLevel;

                        // Restart the screen's colour animations
                        screen.fadeColor = new Color(screen.baseColor);
                        screen.fadeAction.restart();
                        screen.fadeAction.color = screen.fadeColor;
                        screen.fadeAction.duration = 1.0F;
                        screen.fadeAction.end.set(screen.targetColor);

                        // The white highlight only plays while an upgrade is still possible, so a
                        // maxed tile only fades.
                        if(canUpgrade)
                        {
                            screen.highlightAction.restart();
                            Color base = screen.baseColor;
                            screen.highlightColor = new Color(base.r, base.g, base.b, 1.0F);
                            screen.highlightAction.color = screen.highlightColor;
                            screen.highlightAction.duration = 1.0F;
                            screen.highlightAction.end.set(Color.WHITE);
                        }

                        if(!muted)
                        {
                            buySound.play();
                        }
                    }
                }
                else
                {
                    // Select is a first tap. Buying needs a second tap on the same tile.
                    selected = true;

                    ((GameScreen) parent).select(this);

                    String newFace;

                    // MathUtils.random(4) returns an int from 0 to 4 inclusive, so one of the five
                    // cases is chosen.
                    switch(MathUtils.random(4))
                    {
                        case 0:
                            newFace = " :/";

                            break;

                        case 1:
                            newFace = ":'[";

                            break;

                        case 2:
                            newFace = "X_X";

                            break;

                        case 3:
                            newFace = "...";

                            break;

                        case 4:
                            newFace = " :(";

                            break;

                        default:
                            return;
                    }

                    face = newFace;
                }
            }
        }
    }

    /**
     * Shown in place of "Buy?" when the selected tile's cost exceeds the balance.
     */
    public String face = " :/";

    @Override
    public void render(SpriteBatch batch)
    {
        // The icon is inset by 3.5 on every side, so its side is size - 7. drawOutline uses the
        // same rectangle.
        float inset = 3.5F;
        
        batch.draw(icon, baseX + inset + dragX, baseY + inset + dragY, size - inset * 2.0F, size - inset * 2.0F);
    }

    public void drawLabels(SpriteBatch batch)
    {
        valueFont.draw(batch, key, scaleX * (baseX + size + 5.0F + dragX), scaleY * (baseY + size - 6.0F + dragY));

        nameFont.draw(batch, label, scaleX * (baseX + size + 5.0F + dragX), scaleY * (baseY + size / 2.0F + 2.0F + dragY));

        if(level < maxLevel)
        {
            levelFont.draw(batch, "Level " + level, scaleX * (baseX + 9.0F + dragX), scaleY * (baseY + size + 11.0F + dragY));
        }
        else
        {
            maxFont.draw(batch, "MAX", scaleX * (baseX + 15.0F + dragX), scaleY * (baseY + size + 11.0F + dragY));
        }

        if (selected)
        {
            // A maxed tile shows "MAX" and returns early, so costs[level] below is only read while
            // level < maxLevel.
            if(level == maxLevel)
            {
                valueFont.draw(batch, "MAX", scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + 15.0F + dragY));

                return;
            }

            valueFont.draw(batch, "" + costs[level], scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + 15.0F + dragY));
            batch.draw(coinIcon, scaleX * (baseX + size / 2.0F + 8.0F + dragX), scaleY * (baseY + size / 2.0F + 6.0F + dragY), scaleX * 10.0F, scaleY * 10.0F);

            // Compared with the shared balance, so the prompt changes on every tile after any
            // purchase.
            if (costs[level] <= coins)
            {
                valueFont.draw(batch, "Buy?", scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + dragY));
            }
            else
            {
                valueFont.draw(batch, face, scaleX * (baseX + size / 2.0F - 11.0F + dragX), scaleY * (baseY + size / 2.0F - 2.0F + dragY));
            }
        }
    }

    /**
     * Static, so one flag silences the click, tap and buy sounds for every button.
     */
    public static boolean muted = false;
    
    public void drawOutline(ShapeRenderer shapes)
    {
        // Only the selected tile gets an outline, drawn with whatever shape type and colour the
        // caller set.
        if (selected)
        {
            float inset = 3.5F;
            
            shapes.rect(baseX + inset + dragX, baseY + inset + dragY, size - inset * 2.0F, size - inset * 2.0F);
        }
    }
}
