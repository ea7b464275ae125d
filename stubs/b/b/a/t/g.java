// Stand-in for the game engine's GdxRuntimeException.
package b.b.a.t;

public class g extends RuntimeException {
    public g(String message) {
        super(message);
    }
}
