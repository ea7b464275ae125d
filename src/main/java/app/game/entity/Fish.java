/*
 * Holds a two-frame fish sprite whose facing is kept in three places: faceRight, the sign of
 * direction, and a horizontal flip. turn keeps all three in step. Because direction starts at 172,
 * every new fish is flipped and faces right.
 */
package app.game.entity;

import app.scene.GameState;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Fish extends Sprite {

    public float xSpeed, ySpeed;
    public float spawnY = 15*3;
    public float direction = 172;
    public float idleSpeed;
    public boolean facingLeft;
    public float idleOffset;
    public boolean visible;
    public Texture leftFrame;
    public Texture rightFrame;
    public boolean faceRight;
    public GameState screen;

    public Fish(Texture left, Texture right, int depth, GameState screen) {
        super(left);
        setSize(45, 32);
        setOrigin(22.5f, 16);
        this.screen = screen;
        leftFrame = left;
        rightFrame = right;
        if (direction > 0) {
            flip(true, false);
            faceRight = true;
        }
    }

    public final void turn(boolean right) {
        // reverse direction and flip when the given side matches the current facing
        if (right == faceRight) {
            // Example: when facing right, turn(true) gives direction -172 and faceRight false. A
            // second turn(true) then does nothing.
            direction *= -1;
            flip(true, false);

            faceRight = !faceRight;
            ySpeed *= -1;
        }
    }
}
