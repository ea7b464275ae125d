// Stand-in for the game engine's Android input.
package b.b.a.m.a;

public abstract class m {
    /** Hardware keyboard present. */
    public boolean E;
    protected b.b.a.p.a_2 processor;

    /** Shows or hides the soft keyboard. */
    public abstract void a(boolean show);

    public void setInputProcessor(b.b.a.p.a_2 processor) {
        this.processor = processor;
    }
}
