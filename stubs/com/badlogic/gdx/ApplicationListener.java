// Stand-in for the game engine's application listener: the backend's graphics calls it.
package com.badlogic.gdx;

/**
 * Lacks pause, resume and dispose, which libGDX declares.
 */
public interface ApplicationListener {
    void create();

    void resize(int width, int height);

    void render();
}
