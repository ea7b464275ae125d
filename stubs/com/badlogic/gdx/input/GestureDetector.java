// Stand-in for the game engine's GestureDetector, the input processor that the game's TextEntry extends.
package com.badlogic.gdx.input;

public class GestureDetector {
    /** Gesture listener. */
    public interface GestureListener {
    }

    public final GestureListener listener;

    public GestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    /** Key down. */
    public boolean keyDown(int keycode) {
        return false;
    }

    /** Touch dragged. */
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    /** Touch down. */
    public boolean touchDown(int x, int y, int pointer, int button) {
        // No gesture is detected and the listener is never called; libGDX's touch methods do both.
        return false;
    }

    /** Touch up. */
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    /** Key typed. */
    public boolean keyTyped(char character) {
        return false;
    }
}
