/*
 * A pressable screen element drawn in a style chosen by kind: 1 is a text label, 2 is a coloured
 * box drawn only through drawFrame, and 0 or 3 is a sprite pair chosen by pressed for 0 and by
 * selected for 3. Position is a base point plus a drag offset, which moveBy and setDragY change
 * while keeping the sprites in step. A touch runs onPress, which marks the tile pressed when
 * inside bounds, then onTouchUp, which releases it, toggles selected and, if still inside, calls
 * onClick and plays the shared sound.
 */
package app.levels;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

import app.scene.Wallet;

public class Tile {
    /**
     * These fields are shared by all tiles: muted silences every click, and clickSound must be set
     * before any unmuted release inside a tile.
     */
    public static boolean muted;
    public static Sound clickSound;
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
    public Color iconColor;
    public Color normalColor;
    public Color pressedColor;
    public String label;
    public BitmapFont labelFont;
    public boolean selected;
    public Wallet parent;

    public Tile(float xPosition, float yPosition, BitmapFont font, Color textColor, Color pressedTextColor, String text) {
        baseX = xPosition;
        // height is still 0 here, so baseY equals yPosition, and bounds is a fixed 20 by 20 square
        // whatever the text.
        baseY = yPosition + height;
        normalColor = textColor;
        pressedColor = pressedTextColor;
        label = text;
        labelFont = font;
        labelFont.setColor(textColor);
        bounds = new Rectangle(xPosition, yPosition, 20.0f, 20.0f);
        kind = 1;
    }

    public Tile(float xPosition, float yPosition, float sideLength, Color boxColor, Color pressedBoxColor, Color icon) {
        baseX = xPosition;
        baseY = yPosition + height;
        size = sideLength;
        normalColor = boxColor;
        pressedColor = pressedBoxColor;
        iconColor = icon;
        bounds = new Rectangle(xPosition, yPosition, sideLength, sideLength);
        kind = 2;
    }

    /**
     * This leaves kind at 0, so render picks the sprite by pressed.
     */
    public Tile(float x, float y, float width, float height, Texture normalTexture, Texture pressedTexture) {
        baseX = x;
        baseY = y;
        size = width;
        this.height = height;
        normalSprite = new Sprite(normalTexture);
        pressedSprite = new Sprite(pressedTexture);
        normalSprite.setBounds(x, y, width, height);
        pressedSprite.setBounds(x, y, width, height);
        bounds = new Rectangle(x, y, width, height);
    }

    /**
     * This sets kind 3, so render picks the sprite by selected rather than pressed.
     */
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

    public void moveBy(float deltaX) {
        bounds.x += deltaX;
        dragX += deltaX;
        // Only kinds 0 and 3 are built with sprites; the label and box constructors leave them
        // null.
        if (kind == 0 || kind == 3) {
            normalSprite.setX(baseX + dragX);
            pressedSprite.setX(baseX + dragX);
        }
    }

    public void render(SpriteBatch batch) {
        if (kind == 1) {
            labelFont.draw(batch, label, baseX + dragX, baseY + dragY);
            return;
        }
        // Kind 2 draws nothing here; its box comes from drawFrame.
        if (kind != 0) {
            if (kind != 3) {
                return;
            }
            if (!selected) {
                normalSprite.draw(batch);
                return;
            } else {
                pressedSprite.draw(batch);
                return;
            }
        }
        if (!pressed) {
            normalSprite.draw(batch);
        } else {
            pressedSprite.draw(batch);
        }
    }

    public void drawFrame(ShapeRenderer shapes) {
        Color boxColor = pressed ? pressedColor : normalColor;

        // rounded box: two overlapping rectangles plus four corner circles
        shapes.color.set(boxColor);
        // With corner radius 3 and size 20, the rectangles are 14 by 20 and 20 by 14, and circles
        // at offsets 3 and 17 round the corners.
        shapes.rect(baseX + dragX + 3.0f, baseY + dragY, size - 6.0f, size);
        shapes.rect(baseX + dragX, baseY + dragY + 3.0f, size, size - 6.0f);
        shapes.circle(baseX + dragX + 3.0f, baseY + dragY + 3.0f, 3.0f);
        shapes.circle(baseX + dragX + 3.0f, baseY + dragY + size - 3.0f, 3.0f);
        shapes.circle(baseX + dragX + size - 3.0f, baseY + dragY + 3.0f, 3.0f);
        shapes.circle(baseX + dragX + size - 3.0f, baseY + dragY + size - 3.0f, 3.0f);

        shapes.color.set(iconColor);
        // The icon is inset 3.5 on every side, so size 20 gives a 13 by 13 square.
        shapes.rect(3.5f + baseX + dragX, 3.5f + baseY + dragY, size - 7.0f, size - 7.0f);
    }

    public boolean onPress(float touchX, float touchY) {
        if (bounds.contains(touchX, touchY)) {
            pressed = true;
            if (kind == 1) {
                labelFont.setColor(pressedColor);
            }
            return true;
        }
        return false;
    }

    public void onTouchUp(float touchX, float touchY) {
        if (pressed) {
            pressed = false;
            if (kind == 1) {
                labelFont.setColor(normalColor);
            }
            if (bounds.contains(touchX, touchY)) {
                onClick();
                selected = !selected;
                if (!muted) {
                    clickSound.play();
                    return;
                }
                return;
            }
            // A release outside still toggles selected, but with no onClick and no sound.
            selected = !selected;
        }
    }

    /**
     * This is a hook for subclasses; onTouchUp calls it on a release inside, and ChargeTile calls
     * it when a charge is spent.
     */
    public void onClick() {
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Forcing kind 3 makes render choose the sprite by selected and keeps moveBy and setDragY
        // moving the sprites.
        kind = 3;
    }

    public void setAlpha(float alpha) {
        normalSprite.setAlpha(alpha);
        pressedSprite.setAlpha(alpha);
    }

    public void setDragY(float dragY) {
        // Unlike moveBy, this replaces the offset instead of adding to it, and bounds is left
        // where it was.
        this.dragY = dragY;
        if (kind == 0 || kind == 3) {
            normalSprite.setY(baseY + dragY);
            pressedSprite.setY(baseY + dragY);
        }
    }

    public void setBounds(float x, float y, float width, float height) {
        // This changes only the hit area; the base position, drag and sprites stay as they are.
        bounds.x = x;
        bounds.y = y;
        bounds.width = width;
        bounds.height = height;
    }
}
