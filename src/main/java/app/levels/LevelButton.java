package app.levels;

import b.b.a.m.a.s;
import b.b.a.o.j;

import game.platform.android.GameMain;
import app.scene.GameScreen;
import app.scene.Wallet;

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

    public static j coinIcon;
    public static SaveData saveData;

    public static b.b.a.l.b_2 tapSound, buySound;
    public static b.b.a.o.p.b_2 valueFont, nameFont, levelFont, maxFont;
    /**
     * Shared by every button. Each constructor overwrites it from Wallet.coins, and a purchase
     * writes it back.
     */
    public static int coins;

    public j icon;
    public b.b.a.o.a_2 unlockedTexture;

    public int level, maxLevel;
    public int[] costs;

    public String label = "", key;

    public void setup(String k, String n, j i, b.b.a.o.a_2 t, int m, int[] c)
    {
        icon = i;
        label = n;
        key = k;

        // Read the saved level straight from the underlying preferences
        level = ((s) saveData.preferences).a.getInt(k, 0);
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

    public LevelButton(float x, float y, float s, b.b.a.o.a_2 t1, b.b.a.o.a_2 t2, b.b.a.o.a_2 t3, GameScreen p)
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
            if(bounds.a(x, y))
            {
                if(!muted)
                {
                    game.X();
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
                            tapSound.X();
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
                        screen.fadeColor = new b.b.a.o.a_2(screen.baseColor);
                        screen.fadeAction.b();
                        screen.fadeAction.m = screen.fadeColor;
                        screen.fadeAction.c = 1.0F;
                        screen.fadeAction.n.a(screen.targetColor);

                        // The highlight runs only when the level can still rise, which means the
                        // price was the obstacle.
                        if(canUpgrade)
                        {
                            screen.highlightAction.b();
                            b.b.a.o.a_2 base = screen.baseColor;
                            screen.highlightColor = new b.b.a.o.a_2(base.a, base.b_4, base.c, 1.0F);
                            screen.highlightAction.m = screen.highlightColor;
                            screen.highlightAction.c = 1.0F;
                            screen.highlightAction.n.a(b.b.a.o.a_2.e);
                        }

                        if(!muted)
                        {
                            buySound.X();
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
                    switch(b.b.a.q.e_2.c(4))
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
    public void render(b.b.a.o.p.m r)
    {
        // A 3.5 inset on each side, so the icon is size - 7 square; size 50 gives 43.
        float o = 3.5F;
        
        r.a(icon, baseX + o + dragX, baseY + o + dragY, size - o * 2.0F, size - o * 2.0F);
    }

    public void drawLabels(b.b.a.o.p.m r)
    {
        valueFont.a(r, key, scaleX * (baseX + size + 5.0F + dragX), scaleY * (baseY + size - 6.0F + dragY));

        nameFont.a(r, label, scaleX * (baseX + size + 5.0F + dragX), scaleY * (baseY + size / 2.0F + 2.0F + dragY));

        if(level < maxLevel)
        {
            levelFont.a(r, "Level " + level, scaleX * (baseX + 9.0F + dragX), scaleY * (baseY + size + 11.0F + dragY));
        }
        else
        {
            maxFont.a(r, "MAX", scaleX * (baseX + 15.0F + dragX), scaleY * (baseY + size + 11.0F + dragY));
        }

        // "Buy?" uses the same price test as onTouchUp, so it appears exactly when a second tap
        // would buy.
        if (selected)
        {
            if(level == maxLevel)
            {
                valueFont.a(r, "MAX", scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + 15.0F + dragY));

                return;
            }

            valueFont.a(r, "" + costs[level], scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + 15.0F + dragY));
            r.a(coinIcon, scaleX * (baseX + size / 2.0F + 8.0F + dragX), scaleY * (baseY + size / 2.0F + 6.0F + dragY), scaleX * 10.0F, scaleY * 10.0F);

            if (costs[level] <= coins)
            {
                valueFont.a(r, "Buy?", scaleX * (baseX + size / 2.0F - 15.0F + dragX), scaleY * (baseY + size / 2.0F + dragY));
            }
            else
            {
                valueFont.a(r, face, scaleX * (baseX + size / 2.0F - 11.0F + dragX), scaleY * (baseY + size / 2.0F - 2.0F + dragY));
            }
        }
    }

    /**
     * Shared by all buttons.
     */
    public static boolean muted = false;
    
    public void drawOutline(b.b.a.o.r.n r)
    {
        if (selected)
        {
            float o = 3.5F;
            
            // Uses the same inset as the icon in render.
            r.b(baseX + o + dragX, baseY + o + dragY, size - o * 2.0F, size - o * 2.0F);
        }
    }
}
