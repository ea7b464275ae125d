// Stand-in for the game engine's SpriteBatch: quads are written into the vertex array as the real
// one does, and a flush hands them to the renderer stand-in, which drops them.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class SpriteBatch implements Batch {
    public final float[] vertices = new float[20 * 1000];
    /** Write index into the vertices. */
    public int idx;
    /** Last texture. */
    public Texture lastTexture;
    /** Between begin and end. */
    public boolean drawing;
    /** Packed colour (opaque white). */
    public float colorPacked = Float.intBitsToFloat(0xfeffffff);

    /** Begin. */
    public void begin() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    /** End. */
    public void end() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        flush();
        drawing = false;
    }

    /** Flush. */
    public void flush() {
        // Nothing is rendered; libGDX also skips a flush when idx is 0 and counts render calls.
        idx = 0;
    }

    /** Switches texture, flushing the quads of the last one. */
    public void switchTexture(Texture texture) {
        flush();
        lastTexture = texture;
    }

    @Override
    public void draw(Texture texture, float x, float y, float width, float height) {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        if (texture != lastTexture) switchTexture(texture);
        else if (idx == vertices.length) flush();
        float[] quad = {x, y, colorPacked, 0, 1, x, y + height, colorPacked, 0, 0, x + width, y + height, colorPacked, 1, 0, x + width, y, colorPacked, 1, 1};
        System.arraycopy(quad, 0, vertices, idx, 20);
        idx += 20;
    }
}
