// Stand-in for the game engine's Android net (plain stand-in: does nothing).
package b.b.a.m.a;

public class r {
    public r(b_2 app, d_2 config) {
    }
}
