// Stand-in for the game engine's Sprite: position, size, origin, rotation, flip and tint are kept;
// drawing hands its quad to the batch.
package b.b.a.o.p;

import b.b.a.q.i;

public class l extends o {
    /** x, y, width, height, rotation. */
    public float j, k_3, l, m, p;
    public boolean s;
    private float originX, originY;
    private boolean flipX, flipY;
    private final b.b.a.o.a_2 color = new b.b.a.o.a_2(b.b.a.o.a_2.e);

    public l(b.b.a.o.j texture) {
        super(texture);
    }

    public void c(float width, float height) {
        l = width;
        m = height;
        s = true;
    }

    public void c(float x) {
        j = x;
        s = true;
    }

    public void d(float y) {
        k_3 = y;
        s = true;
    }

    public void b(float x, float y) {
        j = x;
        k_3 = y;
        s = true;
    }

    /** Translates. */
    public void d(float dx, float dy) {
        j += dx;
        k_3 += dy;
        s = true;
    }

    public void b(float x, float y, float width, float height) {
        b(x, y);
        c(width, height);
    }

    /** Origin. */
    public void a(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Origin at the centre. */
    public void g() {
        a(l / 2f, m / 2f);
    }

    /** Rotation in degrees. */
    public void b(float degrees) {
        p = degrees;
        s = true;
    }

    /** Flips (toggles) the given axes. */
    public void a(boolean x, boolean y) {
        flipX ^= x;
        flipY ^= y;
    }

    /** Tint. */
    public void a(b.b.a.o.a_2 tint) {
        color.a(tint);
    }

    public void a(float alpha) {
        color.d = alpha;
    }

    public float e() {
        return l;
    }

    public float f() {
        return j;
    }

    /** Bounding rectangle. */
    public i a() {
        return new i(j, k_3, l, m);
    }

    public void a(a_2 batch) {
        batch.a(a, j, k_3, l, m);
    }
}
