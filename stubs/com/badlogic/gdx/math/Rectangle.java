// Stand-in for the game engine's Rectangle.
package com.badlogic.gdx.math;

public class Rectangle {
    /** x, y, width, height. */
    public float x, y, width, height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Contains the point. */
    public boolean contains(float x, float y) {
        return this.x <= x && this.x + width >= x && this.y <= y && this.y + height >= y;
    }

    /** Overlaps the rectangle. */
    public boolean overlaps(Rectangle r) {
        return x < r.x + r.width && x + width > r.x && y < r.y + r.height && y + height > r.y;
    }
}
