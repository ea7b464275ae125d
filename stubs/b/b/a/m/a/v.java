// Stand-in for the game engine's Android visibility listener: re-applies immersive mode.
package b.b.a.m.a;

public class v {
    public void createListener(c_2 app) {
        b_2 activity = (b_2) app;
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> activity.b(true));
    }
}
