// Stand-in for the game engine's colour action: moves a colour to an end colour over a duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;

public class ColorAction {
    /** The colour it changes. */
    public Color color;
    /** End colour. */
    public final Color end = new Color(Color.WHITE);
    /** Duration in seconds. */
    public float duration;
    private Color start;
    private float time;

    /** Restarts. */
    public void restart() {
        start = null;
        time = 0f;
    }

    /** Moves the colour on; true when done. */
    public boolean act(float delta) {
        // color must be set before the first act; libGDX falls back to the actor's colour when it
        // is null.
        if (start == null) start = new Color(color);
        time += delta;
        float t = duration <= 0f ? 1f : Math.min(1f, time / duration);
        color.r = start.r + (end.r - start.r) * t;
        color.g = start.g + (end.g - start.g) * t;
        color.b = start.b + (end.b - start.b) * t;
        color.a = start.a + (end.a - start.a) * t;
        return t >= 1f;
    }
}
