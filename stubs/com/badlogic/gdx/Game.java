// Stand-in for the game engine's Game: an application listener that renders its current screen.
package com.badlogic.gdx;

/**
 * Lacks libGDX's pause, resume and dispose, and screen is public rather than protected.
 */
public abstract class Game implements ApplicationListener {
    /** The current screen. */
    public Screen screen;

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.hide();
        this.screen = screen;
        if (this.screen != null) {
            this.screen.show();
            this.screen.resize(Gdx.graphics.width, Gdx.graphics.height);
        }
    }

    @Override
    public void render() {
        if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) screen.resize(width, height);
    }
}
