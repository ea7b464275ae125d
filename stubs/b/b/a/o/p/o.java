// Stand-in for the game engine's TextureRegion.
package b.b.a.o.p;

import b.b.a.o.j;

public class o {
    public j a;
    /** u, v, u2, v2. */
    public float b_4, c, d_4 = 1f, e = 1f;

    public o(j texture) {
        a = texture;
    }
}
