// Stand-in for the game engine's Batch.
package b.b.a.o.p;

import b.b.a.o.j;

public interface a_2 {
    /** Draws the texture in the given rectangle. */
    void a(j texture, float x, float y, float width, float height);
}
