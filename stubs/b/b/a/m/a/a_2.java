// Stand-in for the game engine's Android lifecycle listener (plain stand-in: it only keeps the app).
package b.b.a.m.a;

public class a_2 {
    private final b_2 app;

    public a_2(b_2 app) {
        this.app = app;
    }
}
