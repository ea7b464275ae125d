/*
 * Runs a turret sprite that scrolls down the screen and cycles an idle animation. Once armed with
 * a shotTimer, it shows a warning marker, then swaps to a larger firing frame. The bird is
 * launched if it overlaps during the last 0.087 seconds. The constructor picks armored or plain
 * frames and random timer offsets, draw adds the marker, and advance runs timers, firing,
 * animation and movement. Dead turrets fall with gravity and drift. In all cases the turret flags
 * itself and the screen once it drops below -45.
 */
package app.game.entity;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import app.scene.GameState;

public class Turret extends Sprite {
    public boolean isDead;
    public Texture deathFrame;
    public Texture hitFrame;
    public Texture shootFrame;
    public Texture aimFrame;
    public Texture walkFrame;
    public Texture idleFrame;
    public GameState screen;
    public float flipTimer;
    public float shotTimer;
    public boolean flipped;
    public boolean phase;
    public boolean animToggle;
    public float cooldown;
    /**
     * Copied from GameState.scrollSpeed when the class initialises. It does not follow later
     * changes there unless reassigned.
     */
    public static float fallSpeed = GameState.scrollSpeed;
    public float driftSpeed;
    public boolean hasFired;
    public boolean offscreen;
    public boolean armed;
    public float velocityY;
    public boolean armored;
    public static Texture[] plainFrames;
    public static Texture[] armoredFrames;
    public Bird bird;
    public static boolean soundDisabled;
    public static Sound fireSound;
    public static Texture indicatorTexture;
    public Rectangle hitBox;
    public static Texture altFrame;
    public Turret(float x, float y, boolean mirrored, boolean armored, Bird bird, GameState screen) {
        super(armored ? armoredFrames[2] : plainFrames[2]);
        setSize(27, 45);
        this.armored = armored;
        if (armored) {
            idleFrame = armoredFrames[0];
            walkFrame = armoredFrames[1];
            aimFrame = armoredFrames[2];
            shootFrame = armoredFrames[3];
            hitFrame = armoredFrames[4];
            deathFrame = armoredFrames[5];
        } else  {
            idleFrame = plainFrames[0];
            walkFrame = plainFrames[1];
            aimFrame = plainFrames[2];
            shootFrame = plainFrames[3];
        }
        // Random starting offsets keep turrets from animating and switching phase in lockstep.
        this.flipTimer = MathUtils.random(2.4f);
        this.cooldown = MathUtils.random(0.2f);
        // Both branches flip vertically; only mirrored turrets are also flipped horizontally.
        if (mirrored) flip(true, true);
        else flip(false, true);
        this.flipped = mirrored;
        this.screen = screen;
        this.bird = bird;
        // The hit box is 27 by 31: the sprite's size minus 14 in height.
        this.hitBox = new Rectangle(0, 0, width, height-14);
        translate(x-this.x, y-this.y);
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        // The marker shows while shotTimer is above 0.3. It sits 5 left of x when flipped,
        // otherwise at x + 32, just past the 27 width.
        if (shotTimer > 0.3f && !isDead) {
            if (flipped) ((SpriteBatch) batch).draw(indicatorTexture, x - 5, y, 5, 15);
            else ((SpriteBatch) batch).draw(indicatorTexture, x + 27 + 5, y, 5, 15);
        }
    }

    public void advance(float delta) {
        if (!isDead) {
            flipTimer -= delta;
            cooldown -= delta;
            shotTimer -= delta;
            // phase stays true for 0.2 seconds, then false for 2.4 seconds, and repeats. Adding to
            // flipTimer instead of resetting it keeps the overshoot.
            if (flipTimer < 0) {
                if (phase) {
                    flipTimer+=2.4f;
                    phase = false;
                } else {
                    flipTimer+= 0.2f;
                    phase = true;
                }
            }
            if (shotTimer < 0.3f && armed) {
                if (!hasFired) {
                    texture = hitFrame;
                    // When flipped, shifting by the size difference keeps the right edge (x + 27)
                    // and the top edge (y + 45) in place as the sprite grows.
                    setSize(50.4f, 53.333332f);
                    if (flipped) {
                        setX(x-50.4f+27);
                        setY(y -53.333332f+45);
                    }
                    if (!soundDisabled) fireSound.play(0.5f);
                }
                hasFired = true;
                // The overlap test uses the enlarged sprite bounds, not hitBox. It repeats every
                // frame until shotTimer goes below zero.
                if (shotTimer < 0.087f) {
                    if (bird.getHitBox().overlaps(getBoundingRectangle())) {
                        if (!bird.paused) bird.launch();
                    }
                    texture = deathFrame;
                    if (shotTimer < 0) {
                        cooldown = -0.01f;
                        hasFired = false;
                        armed = false;
                        // Restores the 27 by 45 size and undoes the flipped shift. Setting
                        // cooldown to -0.01 resumes the animation on the same call.
                        setSize(9 * 3, 15 * 3);
                        if (flipped) {
                            setX(x+50.4f - 27);
                            setY(y +53.333332f - 45);
                        }
                    }
                }

            }
            // Each 0.2-second tick alternates two frames. With phase false it shows idle, aim,
            // idle, aim; with phase true, walk, shoot, walk, shoot.
            if (cooldown < 0 && !hasFired) {
                if (animToggle && phase)
                { texture = shootFrame; animToggle = false;
                }
                else if (!animToggle)    { texture = phase?walkFrame:idleFrame; animToggle = true; }
                else { texture = aimFrame; animToggle = false; }
                cooldown += 0.2f;
            }
        }
        if (isDead) {
            velocityY += -770 * delta;
            setPosition(x + driftSpeed * delta, y + velocityY * delta );
        }
        else setY(y + fallSpeed * delta);

        // At -45, the turret's full 45 height is below the bottom edge.
        if (this.y < -15 * 3) {
            offscreen = true;
            screen.turretOffscreen = true;
        }
    }

}
