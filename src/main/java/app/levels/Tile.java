package app.levels;

import b.b.a.o.a_2;
import b.b.a.o.j;
import b.b.a.o.p.l;
import b.b.a.o.p.m;
import b.b.a.o.r.n;
import b.b.a.q.i;

import app.scene.Wallet;

/**
 * Interactive tile whose kind decides how it is drawn. Kind 1 is a text label, kind 2 is a rounded
 * box with an icon drawn by drawFrame, kind 3 is a sprite chosen by selected, and kind 0 is a
 * sprite chosen by pressed.
 */
public class Tile {
    public static boolean muted;
    public static b.b.a.l.b_2 game;
    public i bounds;
    public int kind;
    public float baseX;
    public float baseY;
    public float dragX;
    public float dragY;
    public l normalSprite;
    public l pressedSprite;
    public boolean pressed;
    public float size;
    public float height;
    public a_2 iconTexture;
    public a_2 normalTexture;
    public a_2 pressedTexture;
    public String label;
    public b.b.a.o.p.b_2 labelFont;
    public boolean selected;
    public Wallet parent;

    public Tile(float xPosition, float yPosition, b.b.a.o.p.b_2 font, a_2 texture1, a_2 texture2, String str) {
        baseX = xPosition;
        baseY = yPosition + height;
        normalTexture = texture1;
        pressedTexture = texture2;
        label = str;
        labelFont = font;
        labelFont.a(texture1);
        bounds = new i(xPosition, yPosition, 20.0f, 20.0f);
        kind = 1;
    }

    public Tile(float xPosition, float yPosition, float sideLength, a_2 textureNormal, a_2 texturePressed, a_2 textureIcon) {
        baseX = xPosition;
        baseY = yPosition + height;
        size = sideLength;
        normalTexture = textureNormal;
        pressedTexture = texturePressed;
        iconTexture = textureIcon;
        bounds = new i(xPosition, yPosition, sideLength, sideLength);
        kind = 2;
    }

    /**
     * kind is not set here, so it stays 0 and render shows the pressed sprite while pressed is
     * true.
     */
    public Tile(float xCentre, float yCentre, float xRadius, float yRadius, j normalTexture, j pressedTexture) {
        baseX = xCentre;
        baseY = yCentre;
        size = xRadius;
        height = yRadius;
        normalSprite = new l(normalTexture);
        pressedSprite = new l(pressedTexture);
        normalSprite.b(xCentre, yCentre, xRadius, yRadius);
        pressedSprite.b(xCentre, yCentre, xRadius, yRadius);
        bounds = new i(xCentre, yCentre, xRadius, yRadius);
    }

    public Tile(float xPosition, float yPosition, float sideLength, j normalTexture, j pressedTexture) {
        baseX = xPosition;
        baseY = yPosition;
        size = sideLength;
        height = sideLength;
        normalSprite = new l(normalTexture);
        pressedSprite = new l(pressedTexture);
        normalSprite.b(xPosition, yPosition, sideLength, height);
        pressedSprite.b(xPosition, yPosition, sideLength, height);
        bounds = new i(xPosition, yPosition, sideLength, sideLength);
        kind = 3;
    }

    /**
     * Shifting bounds keeps hit tests under the drawn tile. Only sprite kinds 0 and 3 store a
     * position, so the other kinds add dragX at draw time.
     */
    public void moveBy(float deltaX) {
        bounds.a += deltaX;
        dragX += deltaX;
        if (kind == 0 || kind == 3) {
            normalSprite.c(baseX + dragX);
            pressedSprite.c(baseX + dragX);
        }
    }

    public void render(m gameBatch) {
        if (kind == 1) {
            labelFont.a(gameBatch, label, baseX + dragX, baseY + dragY);
            return;
        }
        if (kind != 0) {
            if (kind != 3) {
                return;
            }
            if (!selected) {
                normalSprite.a(gameBatch);
                return;
            } else {
                pressedSprite.a(gameBatch);
                return;
            }
        }
        if (!pressed) {
            normalSprite.a(gameBatch);
        } else {
            pressedSprite.a(gameBatch);
        }
    }

    /**
     * With size 20 this draws a 14 by 20 and a 20 by 14 rectangle plus four radius-3 circles,
     * giving a box with corners rounded to radius 3.
     */
    public void drawFrame(n rectBatch) {
        a_2 boxTexture = pressed ? pressedTexture : normalTexture;

        // rounded box: two overlapping rectangles plus four corner circles
        rectBatch.g.a(boxTexture);
        rectBatch.b(baseX + dragX + 3.0f, baseY + dragY, size - 6.0f, size);
        rectBatch.b(baseX + dragX, baseY + dragY + 3.0f, size, size - 6.0f);
        rectBatch.a(baseX + dragX + 3.0f, baseY + dragY + 3.0f, 3.0f);
        rectBatch.a(baseX + dragX + 3.0f, baseY + dragY + size - 3.0f, 3.0f);
        rectBatch.a(baseX + dragX + size - 3.0f, baseY + dragY + 3.0f, 3.0f);
        rectBatch.a(baseX + dragX + size - 3.0f, baseY + dragY + size - 3.0f, 3.0f);

        a_2 faceTexture = iconTexture;
        rectBatch.g.a(faceTexture);
        // The icon sits 3.5 units inside the box edge, for example 13 by 13 when size is 20.
        rectBatch.b(3.5f + baseX + dragX, 3.5f + baseY + dragY, size - 7.0f, size - 7.0f);
    }

    public boolean onPress(float touchX, float touchY) {
        if (bounds.a(touchX, touchY)) {
            pressed = true;
            if (kind == 1) {
                labelFont.a(pressedTexture);
            }
            return true;
        }
        return false;
    }

    /**
     * onClick and the sound run only when the release lands inside bounds, while selected is
     * flipped after any release that follows a press.
     */
    public void onTouchUp(float touchX, float touchY) {
        if (pressed) {
            pressed = false;
            if (kind == 1) {
                labelFont.a(normalTexture);
            }
            if (bounds.a(touchX, touchY)) {
                onClick();
                selected = !selected;
                if (!muted) {
                    game.X();
                    return;
                }
                return;
            }
            selected = !selected;
        }
    }

    public void onClick() {
    }

    /**
     * Forcing kind 3 makes render choose the sprite by selected instead of by pressed.
     */
    public void setSelected(boolean z) {
        selected = z;
        kind = 3;
    }

    public void setAlpha(float f) {
        normalSprite.a(f);
        pressedSprite.a(f);
    }

    /**
     * As in moveBy, only sprite kinds reposition their sprites, and bounds are not shifted
     * vertically.
     */
    public void setDragY(float f) {
        dragY = f;
        if (kind == 0 || kind == 3) {
            normalSprite.d(baseY + dragY);
            pressedSprite.d(baseY + dragY);
        }
    }

    public void setBounds(float f, float f2, float f3, float f4) {
        bounds.a = f;
        bounds.b_4 = f2;
        bounds.c = f3;
        bounds.d = f4;
    }
}
