package app.game.entity;

import app.scene.GameState;

public class Fish extends b.b.a.o.p.l {

    public float xSpeed, ySpeed;
    public float spawnY = 15*3;
    public float direction = 172;
    public float idleSpeed;
    public boolean facingLeft;
    public float idleOffset;
    public boolean visible;
    public b.b.a.o.j leftFrame;
    public b.b.a.o.j rightFrame;
    public boolean faceRight;
    public GameState screen;

    public Fish(b.b.a.o.j left, b.b.a.o.j right, int depth, GameState screen) {
        super(left);
        c(45, 32);
        a(22.5f, 16);
        this.screen = screen;
        leftFrame = left;
        rightFrame = right;
        // direction starts at 172, so this always runs and every fish starts flipped with
        // faceRight true.
        if (direction > 0) {
            a(true, false);
            faceRight = true;
        }
    }

    public final void turn(boolean right) {
        // reverse direction and flip when the given side matches the current facing
        if (right == faceRight) {
            // faceRight toggles on each match, so repeated calls with the same side alternate
            // between turning and doing nothing.
            direction *= -1;
            a(true, false);

            faceRight = !faceRight;
            ySpeed *= -1;
        }
    }
}
