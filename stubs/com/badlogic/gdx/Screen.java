// Stand-in for the game engine's Screen interface.
package com.badlogic.gdx;

/**
 * Lacks libGDX's pause, resume and dispose.
 */
public interface Screen {
    /** Shown. */
    void show();

    /** Hidden. */
    void hide();

    /** Resized to the given pixel size. */
    void resize(int width, int height);

    void render(float delta);
}
