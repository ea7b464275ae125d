// Stand-in for the game engine's colour action: moves a colour to an end colour over a duration.
package b.b.a;

import b.b.a.o.a_2;

public class ColorAction {
    /** The colour it changes. */
    public a_2 m;
    /** End colour. */
    public final a_2 n = new a_2(a_2.e);
    /** Duration in seconds. */
    public float c;
    private a_2 start;
    private float time;

    /** Restarts. */
    public void b() {
        start = null;
        time = 0f;
    }

    /** Moves the colour on; true when done. */
    public boolean act(float delta) {
        if (start == null) start = new a_2(m);
        time += delta;
        float t = c <= 0f ? 1f : Math.min(1f, time / c);
        m.a = start.a + (n.a - start.a) * t;
        m.b_4 = start.b_4 + (n.b_4 - start.b_4) * t;
        m.c = start.c + (n.c - start.c) * t;
        m.d = start.d + (n.d - start.d) * t;
        return t >= 1f;
    }
}
