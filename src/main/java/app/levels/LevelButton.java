package app.levels;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Texture;

import game.platform.android.GameMain;
import app.scene.GameScreen;
import app.scene.Wallet;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;

/**
 * Tile for an item that is upgraded level by level with coins; the level is saved under key and
 * the balance under "coins".
 */
public class LevelButton extends Tile
{
    /**
     * Label positions are computed in tile units and multiplied by these factors when drawn with
     * the fonts.
     */
    public static final float scaleX = GameMain.scaleX / 272.0F;
    public static final float scaleY = GameMain.scaleY / GameMain.scale;

    public static Texture coinIcon;
    public static SaveData saveData;

    public static Sound tapSound, buySound;
    public static BitmapFont valueFont, nameFont, levelFont, maxFont;
    /**
     * Shared by every button. Each constructor overwrites it from Wallet.coins, and a purchase
     * writes it back.
     */
    public static int coins;

    public Texture icon;
    public Color unlockedTexture;

    public int level, maxLevel;
    public int[] costs;

    public String label = "", key;

    public void setup(String k, String n, Texture i, Color t, int m, int[] c)
    {
        icon = i;
        label = n;
        key = k;

        // Read the saved level straight from the underlying preferences
        level = ((AndroidPreferences) saveData.preferences).sharedPrefs.getInt(k, 0);
        // A missing key gives level 0. A saved level equal to maxLevel shows unlockedTexture in
        // both states straight away.
        maxLevel = m;
        unlockedTexture = t;

        if(level == maxLevel)
        {
            normalTexture = unlockedTexture;
            pressedTexture = unlockedTexture;
        }

        // costs[level] is read only while level < maxLevel, so it needs indices 0 to maxLevel-1;
        // maxLevel 3 needs at least 3 entries.
        costs = c;
    }

    public LevelButton(float x, float y, float s, Color t1, Color t2, Color t3, GameScreen p)
    {
        super(x, y, s, t1, t2, t3);
        
        parent = p;
        
        coins = Wallet.coins;
    }

    @Override
    public void onTouchUp(float x, float y)
    {
        if(pressed)
        {
            pressed = false;

            // A release outside the bounds only clears the pressed state.
            if(bounds.contains(x, y))
            {
                if(!muted)
                {
                    game.play();
                }

                // The first tap selects the button and a tap on an already selected button tries
                // to buy.
                if(selected)
                {
                    if(level < maxLevel && costs[level] <= coins)
                    {
                        coins -= costs[level];

                        if(!muted)
                        {
                            tapSound.play();
                        }

                        // The level is raised before onClick, so onClick sees the new level.
                        level++;
                        onClick();

                        if(level == maxLevel)
                        {
                            pressedTexture = normalTexture = unlockedTexture;
                        }

                        // Level and balance are written together and flushed once, then mirrored
                        // into Wallet.coins.
                        saveData.putInt(key, level);
                        saveData.putInt("coins", coins);
                        saveData.flush();

                        Wallet.coins = coins;
                    }
                    else
                    {
                        // Reached when the balance is too low or the level is already at maxLevel.
                        GameScreen screen = (GameScreen) parent;
                        boolean canUpgrade = level < maxLevel;

                        // Restart the screen's colour animations
                        screen.fadeColor = new Color(screen.baseColor);
                        screen.fadeAction.restart();
                        screen.fadeAction.color = screen.fadeColor;
                        screen.fadeAction.duration = 1.0F;
                        screen.fadeAction.end.set(screen.targetColor);

                        // The highlight runs only when the level can still rise, which means the
                        // price was the obstacle.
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
                    selected = true;

                    ((GameScreen) parent).select(this);

                    String f;

                    // A new face is picked on each selection. Any result outside 0 to 4 returns
                    // and keeps the previous face.
                    switch(MathUtils.random(4))
                    {
                        case 0:
                            f = " :/";

                            break;

                        case 1:
                            f = ":'[";

                            break;

                        case 2:
                            f = "X_X";

                            break;

                        case 3:
                            f = "...";

                            break;

                        case 4:
                            f = " :(";

                            break;

                        default:
                            return;
                    }

                    face = f;
                }
            }
        }
    }

    /**
     * Shown until the first selection picks a face.
     */
    public String face = " :/";

    @Override
    public void render(SpriteBatch r)
    {
        // A 3.5 inset on each side, so the icon is size - 7 square; size 50 gives 43.
        float o = 3.5F;
        
        r.draw(icon, baseX + o + dragX, baseY + o + dragY, size - o * 2.0F, size - o * 2.0F);
    }

    public void drawLabels(SpriteBatch r)
    {
        valueFont.draw(r, key, scaleX * (baseX + size + 5.0F + dragX), scaleY * (baseY + size - 6.0F + dragY));

        nameFont.draw(r, label, scaleX * (baseX + size + 5.0F + dragX), scaleY * (baseY + size / 2.0F + 2.0F + dragY));

        if(level < maxLevel)
        {
            levelFont.draw(r, "Level " + level, scaleX * (baseX + 9.0F + dragX), scaleY * (baseY + size + 11.0F + dragY));
        }
        else
        {
            maxFont.draw(r, "MAX", scaleX * (baseX + 15.0F + dragX), scaleY * (baseY + size + 11.0F + dragY));
        }

        // "Buy?" uses the same price test as onTouchUp, so it appears exactly when a second tap
        // would buy.
        if (selected)
        {
            if(level == maxLevel)
            {
                valueFont.draw(r, "MAX", scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + 15.0F + dragY));

                return;
            }

            valueFont.draw(r, "" + costs[level], scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + 15.0F + dragY));
            r.draw(coinIcon, scaleX * (baseX + size / 2.0F + 8.0F + dragX), scaleY * (baseY + size / 2.0F + 6.0F + dragY), scaleX * 10.0F, scaleY * 10.0F);

            if (costs[level] <= coins)
            {
                valueFont.draw(r, "Buy?", scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + dragY));
            }
            else
            {
                valueFont.draw(r, face, scaleX * (baseX + size / 2.0F - 11.0F + dragX), scaleY * (baseY + size / 2.0F - 2.0F + dragY));
            }
        }
    }

    /**
     * Shared by all buttons.
     */
    public static boolean muted = false;
    
    public void drawOutline(ShapeRenderer r)
    {
        if (selected)
        {
            float o = 3.5F;
            
            // Uses the same inset as the icon in render.
            r.rect(baseX + o + dragX, baseY + o + dragY, size - o * 2.0F, size - o * 2.0F);
        }
    }
}
