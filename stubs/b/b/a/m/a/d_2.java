// Stand-in for the game engine's Android application configuration.
package b.b.a.m.a;

public class d_2 {
    public boolean h;
    public boolean j;
    /** Immersive mode. */
    public boolean s;
    /** Keep the screen on. */
    public boolean n;
    /** Hide the status bar. */
    public boolean o;
    /** Resolution strategy; null means fill. */
    public b.b.a.m.a.x.e_2 r;
}
