// Stand-in for the game engine's SpriteBatch: quads are written into the vertex array as the real
// one does, and a flush hands them to the renderer stand-in, which drops them.
package b.b.a.o.p;

import b.b.a.o.j;

public class m implements a_2 {
    public final float[] b_4 = new float[20 * 1000];
    /** Write index into the vertices. */
    public int c;
    /** Last texture. */
    public j d;
    /** Between begin and end. */
    public boolean e;
    /** Packed colour (opaque white). */
    public float q = Float.intBitsToFloat(0xfeffffff);

    /** Begin. */
    public void i() {
        if (e) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        e = true;
    }

    /** End. */
    public void k() {
        if (!e) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        l();
        e = false;
    }

    /** Flush. */
    public void l() {
        c = 0;
    }

    /** Switches texture, flushing the quads of the last one. */
    public void a(j texture) {
        l();
        d = texture;
    }

    @Override
    public void a(j texture, float x, float y, float width, float height) {
        if (!e) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        if (texture != d) a(texture);
        else if (c == b_4.length) l();
        float[] quad = {x, y, q, 0, 1, x, y + height, q, 0, 0, x + width, y + height, q, 1, 0, x + width, y, q, 1, 1};
        System.arraycopy(quad, 0, b_4, c, 20);
        c += 20;
    }
}
