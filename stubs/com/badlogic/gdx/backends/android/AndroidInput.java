// Stand-in for the game engine's Android input.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.input.GestureDetector;

public abstract class AndroidInput {
    /** Hardware keyboard present. */
    public boolean keyboardAvailable;
    protected GestureDetector processor;

    /** Shows or hides the soft keyboard. */
    public abstract void setOnscreenKeyboardVisible(boolean show);

    /**
     * Takes only a GestureDetector, where libGDX accepts any InputProcessor.
     */
    public void setInputProcessor(GestureDetector processor) {
        this.processor = processor;
    }
}
