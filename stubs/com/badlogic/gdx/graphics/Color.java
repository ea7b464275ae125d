// Stand-in for the game engine's Color.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);

    /** Red, green, blue, alpha. */
    public float r, g, b, a;

    /**
     * Values are not clamped to 0–1, unlike libGDX.
     */
    public Color(float r, float g, float b, float alpha) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = alpha;
    }

    public Color(Color color) {
        set(color);
    }

    /** Sets this colour to the given one. */
    public Color set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }
}
