// Stand-in for the game engine's Sprite: position, size, origin, rotation, flip and tint are kept;
// drawing hands its quad to the batch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
    /** x, y, width, height, rotation. */
    public float x, y, width, height, rotation;
    public boolean dirty;
    private float originX, originY;
    private boolean flipX, flipY;
    private final Color color = new Color(Color.WHITE);

    public Sprite(Texture texture) {
        super(texture);
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        dirty = true;
    }

    public void setX(float x) {
        this.x = x;
        dirty = true;
    }

    public void setY(float y) {
        this.y = y;
        dirty = true;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        dirty = true;
    }

    /** Translates. */
    public void translate(float dx, float dy) {
        x += dx;
        y += dy;
        dirty = true;
    }

    public void setBounds(float x, float y, float width, float height) {
        setPosition(x, y);
        setSize(width, height);
    }

    /** Origin. */
    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Origin at the centre. */
    public void setOriginCenter() {
        setOrigin(width / 2f, height / 2f);
    }

    /** Rotation in degrees. */
    public void setRotation(float degrees) {
        rotation = degrees;
        dirty = true;
    }

    /** Flips (toggles) the given axes. */
    public void flip(boolean x, boolean y) {
        flipX ^= x;
        flipY ^= y;
    }

    /** Tint. */
    public void setColor(Color tint) {
        color.set(tint);
    }

    public void setAlpha(float alpha) {
        color.a = alpha;
    }

    public float getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    /** Bounding rectangle. */
    public Rectangle getBoundingRectangle() {
        // Ignores rotation and returns a new object each call; libGDX returns one reused rectangle
        // covering the rotated corners.
        return new Rectangle(x, y, width, height);
    }

    public void draw(Batch batch) {
        // Rotation, origin, flip and tint are ignored here; libGDX draws the sprite's transformed,
        // tinted vertices.
        batch.draw(texture, x, y, width, height);
    }
}
