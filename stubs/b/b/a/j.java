// Stand-in for the game engine's Screen interface.
package b.b.a;

public interface j {
    /** Shown. */
    void N();

    /** Hidden. */
    void O();

    /** Resized to the given pixel size. */
    void a(int width, int height);

    void render(float delta);
}
