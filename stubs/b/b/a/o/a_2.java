// Stand-in for the game engine's Color.
package b.b.a.o;

public class a_2 {
    public static final a_2 e = new a_2(1f, 1f, 1f, 1f);

    /** Red, green, blue, alpha. */
    public float a, b_4, c, d;

    public a_2(float r, float g, float b, float alpha) {
        a = r;
        b_4 = g;
        c = b;
        d = alpha;
    }

    public a_2(a_2 color) {
        a(color);
    }

    /** Sets this colour to the given one. */
    public a_2 a(a_2 color) {
        a = color.a;
        b_4 = color.b_4;
        c = color.c;
        d = color.d;
        return this;
    }
}
