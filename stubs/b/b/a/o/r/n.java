// Stand-in for the game engine's ShapeRenderer: the renderer stand-in draws nothing, but begin and
// end are checked as the real one does.
package b.b.a.o.r;


public class n {
    public enum a_2 { Filled }

    /** Current colour. */
    public final b.b.a.o.a_2 g = new b.b.a.o.a_2(b.b.a.o.a_2.e);
    private a_2 shapeType;

    /** Begin. */
    public void a(a_2 type) {
        if (shapeType != null) throw new IllegalStateException("Call end() before beginning a new shape batch.");
        shapeType = type;
    }

    /** End. */
    public void i() {
        shapeType = null;
    }

    public void c(float r, float green, float b, float alpha) {
        g.a(new b.b.a.o.a_2(r, green, b, alpha));
    }

    /** Rectangle. */
    public void b(float x, float y, float width, float height) {
        check();
    }

    /** Rectangle with a colour at each corner. */
    public void a(float x, float y, float width, float height, b.b.a.o.a_2 c1, b.b.a.o.a_2 c2, b.b.a.o.a_2 c3, b.b.a.o.a_2 c4) {
        check();
    }

    /** Circle. */
    public void a(float x, float y, float radius) {
        check();
    }

    /** Arc. */
    public void a(float x, float y, float radius, float start, float degrees) {
        check();
    }

    /** Triangle. */
    public void a(float x1, float y1, float x2, float y2, float x3, float y3) {
        check();
    }

    private void check() {
        if (shapeType == null) throw new IllegalStateException("begin must be called first.");
    }
}
