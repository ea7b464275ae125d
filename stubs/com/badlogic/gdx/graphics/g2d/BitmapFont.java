// Stand-in for the game engine's BitmapFont: the renderer stand-in draws no glyphs.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class BitmapFont {
    private final Color color = new Color(Color.WHITE);

    /** Draws the text at x, y; the batch must be drawing. */
    public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
        // libGDX takes any Batch and returns a GlyphLayout.
        if (!batch.drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    public void setColor(float r, float g, float b, float alpha) {
        color.set(new Color(r, g, b, alpha));
    }

    public void setColor(Color newColor) {
        color.set(newColor);
    }
}
