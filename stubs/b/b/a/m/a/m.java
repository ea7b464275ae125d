// Stand-in for the game engine's Android input.
package b.b.a.m.a;

import com.badlogic.gdx.input.GestureDetector;

public abstract class m {
    /** Hardware keyboard present. */
    public boolean E;
    protected GestureDetector processor;

    /** Shows or hides the soft keyboard. */
    public abstract void a(boolean show);

    public void setInputProcessor(GestureDetector processor) {
        this.processor = processor;
    }
}
