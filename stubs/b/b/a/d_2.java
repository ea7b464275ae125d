// Stand-in for the game engine's Game: an application listener that renders its current screen.
package b.b.a;

public abstract class d_2 implements ApplicationListener {
    /** The current screen. */
    public j a_5;

    public void a(j screen) {
        if (a_5 != null) a_5.O();
        a_5 = screen;
        if (a_5 != null) {
            a_5.N();
            a_5.a(a.d.b.a_2.f.b_4, a.d.b.a_2.f.c);
        }
    }

    @Override
    public void render() {
        if (a_5 != null) a_5.render(a.d.b.a_2.f.getDeltaTime());
    }

    @Override
    public void resize(int width, int height) {
        if (a_5 != null) a_5.a(width, height);
    }
}
