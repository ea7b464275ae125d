// Stand-in for the game engine's Rectangle.
package b.b.a.q;

public class i {
    /** x, y, width, height. */
    public float a, b_4, c, d;

    public i(float x, float y, float width, float height) {
        a = x;
        b_4 = y;
        c = width;
        d = height;
    }

    /** Contains the point. */
    public boolean a(float x, float y) {
        return a <= x && a + c >= x && b_4 <= y && b_4 + d >= y;
    }

    /** Overlaps the rectangle. */
    public boolean a(i r) {
        return a < r.a + r.c && a + c > r.a && b_4 < r.b_4 + r.d && b_4 + d > r.b_4;
    }
}
