package app.levels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

import app.scene.Wallet;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Interactive tile whose kind decides how it is drawn. Kind 1 is a text label, kind 2 is a rounded
 * box with an icon drawn by drawFrame, kind 3 is a sprite chosen by selected, and kind 0 is a
 * sprite chosen by pressed.
 */
public class Tile {
    public static boolean muted;
    public static Sound game;
    public Rectangle bounds;
    public int kind;
    public float baseX;
    public float baseY;
    public float dragX;
    public float dragY;
    public Sprite normalSprite;
    public Sprite pressedSprite;
    public boolean pressed;
    public float size;
    public float height;
    public Color iconTexture;
    public Color normalTexture;
    public Color pressedTexture;
    public String label;
    public BitmapFont labelFont;
    public boolean selected;
    public Wallet parent;

    public Tile(float xPosition, float yPosition, BitmapFont font, Color texture1, Color texture2, String str) {
        baseX = xPosition;
        baseY = yPosition + height;
        normalTexture = texture1;
        pressedTexture = texture2;
        label = str;
        labelFont = font;
        labelFont.setColor(texture1);
        bounds = new Rectangle(xPosition, yPosition, 20.0f, 20.0f);
        kind = 1;
    }

    public Tile(float xPosition, float yPosition, float sideLength, Color textureNormal, Color texturePressed, Color textureIcon) {
        baseX = xPosition;
        baseY = yPosition + height;
        size = sideLength;
        normalTexture = textureNormal;
        pressedTexture = texturePressed;
        iconTexture = textureIcon;
        bounds = new Rectangle(xPosition, yPosition, sideLength, sideLength);
        kind = 2;
    }

    /**
     * kind is not set here, so it stays 0 and render shows the pressed sprite while pressed is
     * true.
     */
    public Tile(float xCentre, float yCentre, float xRadius, float yRadius, Texture normalTexture, Texture pressedTexture) {
        baseX = xCentre;
        baseY = yCentre;
        size = xRadius;
        height = yRadius;
        normalSprite = new Sprite(normalTexture);
        pressedSprite = new Sprite(pressedTexture);
        normalSprite.setBounds(xCentre, yCentre, xRadius, yRadius);
        pressedSprite.setBounds(xCentre, yCentre, xRadius, yRadius);
        bounds = new Rectangle(xCentre, yCentre, xRadius, yRadius);
    }

    public Tile(float xPosition, float yPosition, float sideLength, Texture normalTexture, Texture pressedTexture) {
        baseX = xPosition;
        baseY = yPosition;
        size = sideLength;
        height = sideLength;
        normalSprite = new Sprite(normalTexture);
        pressedSprite = new Sprite(pressedTexture);
        normalSprite.setBounds(xPosition, yPosition, sideLength, height);
        pressedSprite.setBounds(xPosition, yPosition, sideLength, height);
        bounds = new Rectangle(xPosition, yPosition, sideLength, sideLength);
        kind = 3;
    }

    /**
     * Shifting bounds keeps hit tests under the drawn tile. Only sprite kinds 0 and 3 store a
     * position, so the other kinds add dragX at draw time.
     */
    public void moveBy(float deltaX) {
        bounds.x += deltaX;
        dragX += deltaX;
        if (kind == 0 || kind == 3) {
            normalSprite.setX(baseX + dragX);
            pressedSprite.setX(baseX + dragX);
        }
    }

    public void render(SpriteBatch gameBatch) {
        if (kind == 1) {
            labelFont.draw(gameBatch, label, baseX + dragX, baseY + dragY);
            return;
        }
        if (kind != 0) {
            if (kind != 3) {
                return;
            }
            if (!selected) {
                normalSprite.draw(gameBatch);
                return;
            } else {
                pressedSprite.draw(gameBatch);
                return;
            }
        }
        if (!pressed) {
            normalSprite.draw(gameBatch);
        } else {
            pressedSprite.draw(gameBatch);
        }
    }

    /**
     * With size 20 this draws a 14 by 20 and a 20 by 14 rectangle plus four radius-3 circles,
     * giving a box with corners rounded to radius 3.
     */
    public void drawFrame(ShapeRenderer rectBatch) {
        Color boxTexture = pressed ? pressedTexture : normalTexture;

        // rounded box: two overlapping rectangles plus four corner circles
        rectBatch.color.set(boxTexture);
        rectBatch.rect(baseX + dragX + 3.0f, baseY + dragY, size - 6.0f, size);
        rectBatch.rect(baseX + dragX, baseY + dragY + 3.0f, size, size - 6.0f);
        rectBatch.circle(baseX + dragX + 3.0f, baseY + dragY + 3.0f, 3.0f);
        rectBatch.circle(baseX + dragX + 3.0f, baseY + dragY + size - 3.0f, 3.0f);
        rectBatch.circle(baseX + dragX + size - 3.0f, baseY + dragY + 3.0f, 3.0f);
        rectBatch.circle(baseX + dragX + size - 3.0f, baseY + dragY + size - 3.0f, 3.0f);

        Color faceTexture = iconTexture;
        rectBatch.color.set(faceTexture);
        // The icon sits 3.5 units inside the box edge, for example 13 by 13 when size is 20.
        rectBatch.rect(3.5f + baseX + dragX, 3.5f + baseY + dragY, size - 7.0f, size - 7.0f);
    }

    public boolean onPress(float touchX, float touchY) {
        if (bounds.contains(touchX, touchY)) {
            pressed = true;
            if (kind == 1) {
                labelFont.setColor(pressedTexture);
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
                labelFont.setColor(normalTexture);
            }
            if (bounds.contains(touchX, touchY)) {
                onClick();
                selected = !selected;
                if (!muted) {
                    game.play();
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
        normalSprite.setAlpha(f);
        pressedSprite.setAlpha(f);
    }

    /**
     * As in moveBy, only sprite kinds reposition their sprites, and bounds are not shifted
     * vertically.
     */
    public void setDragY(float f) {
        dragY = f;
        if (kind == 0 || kind == 3) {
            normalSprite.setY(baseY + dragY);
            pressedSprite.setY(baseY + dragY);
        }
    }

    public void setBounds(float f, float f2, float f3, float f4) {
        bounds.x = f;
        bounds.y = f2;
        bounds.width = f3;
        bounds.height = f4;
    }
}
