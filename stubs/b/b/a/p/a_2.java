// Stand-in for the game engine's GestureDetector, the input processor that the game's TextEntry extends.
package b.b.a.p;

public class a_2 {
    /** Gesture listener. */
    public interface b_2 {
    }

    public final b_2 listener;

    public a_2(b_2 listener) {
        this.listener = listener;
    }

    /** Key down. */
    public boolean a(int keycode) {
        return false;
    }

    /** Touch dragged. */
    public boolean a(int x, int y, int pointer) {
        return false;
    }

    /** Touch down. */
    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    /** Touch up. */
    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    /** Key typed. */
    public boolean a(char character) {
        return false;
    }
}
