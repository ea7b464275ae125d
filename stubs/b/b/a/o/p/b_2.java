// Stand-in for the game engine's BitmapFont: the renderer stand-in draws no glyphs.
package b.b.a.o.p;

import b.b.a.o.a_2;

public class b_2 {
    private final a_2 color = new a_2(a_2.e);

    /** Draws the text at x, y; the batch must be drawing. */
    public void a(m batch, CharSequence text, float x, float y) {
        if (!batch.e) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    public void a(float r, float g, float b, float alpha) {
        color.a(new a_2(r, g, b, alpha));
    }

    public void a(a_2 newColor) {
        color.a(newColor);
    }
}
