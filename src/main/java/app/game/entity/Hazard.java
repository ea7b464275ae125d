/*
 * Moves an obstacle sprite vertically by baseSpeed each update and removes it (dead plus
 * game.hazardRemoved) once it leaves the play area. trigger starts either a 0.4-second sideways
 * hop, for alerted hazards, or a flight that does not stop, for the others. The texture, alert
 * chance, sound and mute flag are static and shared by all hazards, so they must be set before
 * construction.
 */
package app.game.entity;

import app.scene.GameState;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Hazard extends Sprite {

    /**
     * Copied from GameState.hazardSpeed once, when the class loads.
     */
    public static float baseSpeed = GameState.hazardSpeed;
    public float timer;
    public static float alertChance;
    public static Texture frame;
    public static Texture alertFrame;
    public static boolean muted;
    public static Sound alertSound;
    public boolean facingRight;
    public boolean alerted;
    public boolean dead;
    public boolean flying;
    public Rectangle hitBox;
    public GameState game;

    public Hazard(float x, float y, boolean facingRight, GameState game) {
        super(frame);
        // Alerted hazards show alertFrame from the start.
        if (MathUtils.randomBoolean(alertChance)) {
            alerted = true;
            texture = alertFrame;
        }
        this.setSize(30, 36);
        if (facingRight) {
            this.flip(true, false);
        }
        this.facingRight = facingRight;
        this.game = game;
        // The box is 30 wide and 27 tall, the sprite height less 9.
        hitBox = new Rectangle(0, 0, width, height - 9);

        // Adds a random whole offset from -5 to 5 inclusive to x.
        setPosition(x + MathUtils.random(-5, 5), y);
    }

    public void updateMovement(float delta) {
        // During a hop the sprite drifts 35 per unit toward its facing and is removed past -17 or
        // 259.
        if (timer > 0) {
            timer -= delta;
            if (timer < 0) {
                timer = 0;
            }
            setX(x + delta * 0.35f * (facingRight  ? 100f : -100f));
            if (x < -17f || x > 259f) {
                dead = true;
                game.hazardRemoved = true;
            }
        }
        setY(y + delta * baseSpeed);
        // Removed once y is below -36, the sprite's height.
        if (y < -36f) {
            dead = true;
            game.hazardRemoved = true;
        }
        if (flying) {
            setX(x + delta * (facingRight  ? 100f : -100f));
            if (x < -30f || x > 272f) {
                dead = true;
                game.hazardRemoved = true;
            }
        }
    }

    public boolean isActive() {
        return flying || timer > 0;
    }

    public void trigger() {
        if (alerted) {
            // A trigger during a hop is ignored. Because the timer is clamped to exactly 0 when
            // the hop ends, the hazard can hop again afterwards.
            if (timer == 0) {
                timer = 0.4f;
                if (!muted) {
                    alertSound.play();
                }
            }
        } else if (!flying){
            // Flight moves 100 per unit sideways and ends only when the sprite leaves past -30 or
            // 272.
            flying = true;
            if (!muted) {
                alertSound.play();
            }
        }
    }

}
