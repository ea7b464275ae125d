/*
 * Simulates a ship that shoots in from one screen edge and slows to a stop. It bobs around the
 * line groundY - 23 and ends in one of three ways: by hitting the bird or fish, by a falling
 * timer, or by a countdown. It then plays a short end animation and reports itself finished.
 * Textures, sounds, the bird and fish to test against, the mute and pause flags, groundY and the
 * GameState that takes score and shipFinished are all static and shared by every ship. reset
 * returns a used instance to the constructor's start state; advance steps it by delta seconds.
 */
package app.game.entity;

import app.scene.GameState;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Ship extends Sprite {

    public static boolean useObstacle;
    public static float groundY;
    public static GameState gameScreen;
    public static Texture[] frames;
    public static Texture normalTexture;
    public static Texture shieldTexture;
    public boolean falling;
    public float velocity;
    public float lifetime = 3;
    public float recoverTimer = 0.1f;
    public static Bird bird;
    public static Fish fish;
    public static Sound coinSound;
    public static Sound crashSound;
    public static boolean muted;
    public static boolean paused;
    public static float hardChance;
    public boolean hardMode;
    public Rectangle bounds;

    public float jumpSpeed;
    public boolean jumping;
    public boolean triggered;
    public boolean finished;
    public boolean special;
    public float countdown;

    public Ship(float y, boolean facingRight) {
        super(normalTexture);
//decide on hardmode value
        hardMode = MathUtils.randomBoolean(hardChance);
        // hardChance is the probability of a shielded ship, which scores 3 instead of 1.
        if (hardMode) texture = shieldTexture;

//set up ship sprite
        setSize(20, 20);
        setY(y);
        // Example: a jumpSpeed of 180 from a right-hand spawn becomes -180, so the ship moves left
        // from x 252.
        jumpSpeed = MathUtils.random(130.0f, 250.0f);
//set speed to be negative if ship originates on the right-hand side
        if (facingRight) {
            jumpSpeed *= -1;
//start at the right edge
            setX(252);
        }

        jumping = true;
//set up bounds for accurate collision detection
        bounds = new Rectangle(0, 0, 12, 12);
    }
    /**
     * Besides repeating the constructor's setup, reset places left spawns at x 0 and clears every
     * timer and flag, so a finished ship can be reused.
     */
    public void reset(float height, boolean spawnRight) {
        texture = normalTexture;
        //decide on hardmode value
        hardMode = MathUtils.randomBoolean(hardChance);
        if (hardMode) texture = shieldTexture;

        //set up ship sprite
        setSize(20, 20);
        setY(height);
        jumpSpeed = MathUtils.random(130.0f, 250.0f);

//set speed to be negative if ship originates on the right-hand side
        if (spawnRight) {
            jumpSpeed *= -1;

//start at the right edge
            setX(252);
        } else setX(0);

        jumping = true;

//set up bounds for accurate collision detection
        bounds = new Rectangle(0, 0, 12, 12);
        velocity = 0;
        finished = false;
        falling = false;
        countdown = 0;
        triggered = false;
        special = false;
        lifetime = 3;
        recoverTimer = 0.1f;
    }
    public void advance(float delta) {
        // A countdown only fires when it crosses below zero. It then scores 25 if special, else 3
        // for hard mode or 1.
        if (countdown > 0) {
            countdown -= delta;
            if (countdown < 0) {
                triggered = true;
                if (!muted) {
                    crashSound.play();
                    coinSound.play(0.2f);
                }
                gameScreen.addScore(special ? 25 : hardMode ? 3 : 1);
                texture = frames[1];
            }
        }
        // After a trigger, the ship reports finished about 0.1 seconds later, once recoverTimer
        // drops below zero.
        if (triggered) {
            recoverTimer -= delta;
            if (recoverTimer < 0) {
                finished = true;
                gameScreen.shipFinished = true;
            } else if (recoverTimer < 0.025f) {
                texture = frames[3];
            } else if (recoverTimer < 0.05f) {
                texture = frames[3];
            } else if (recoverTimer < 0.075f) {
                texture = frames[3];
            }

            // This damping is per call, not per second, so how fast it slows depends on frame
            // rate.
            velocity *= 0.98f;
        }


        setY(y+ velocity * delta);
        // Sideways speed shrinks by 2% per call until below 5. A start of 250 takes about 194
        // calls, and 130 about 162.
        if (jumping) {
            setX(x+ jumpSpeed * delta);
            jumpSpeed *= 0.98f;
            if (Math.abs(jumpSpeed) < 5) jumping = false;
        }
        if (!paused) {
            // Below the line the ship is pushed up at 420 per second squared; above it, it is
            // pulled down at 300. It therefore oscillates around groundY - 23.
            if (y < groundY - 23) {
                falling = true;
                velocity += 420 * delta;
                // A strong downward speed below the line is cut by a fifth each frame, damping
                // deep dives.
                if (velocity < -20) {
                    velocity *= 0.8f;
                }
            } else velocity += -300 * delta;

            if (!triggered) {
                boolean death = false;
                // The 12 by 12 box sits 4 in from x and y, matching 4 + 12 + 4 = 20 passed to setSize.
                bounds.x = x + 4;
                bounds.y = y + 4;
                // The bird is tested first, and the fish only when useObstacle is set. A collision
                // scores 1 or 3, with no special bonus.
                if (bounds.overlaps(bird.getHitBox())) {
                    death = true;
                } else if (useObstacle) {
                    bounds.x = x + 4;
                    bounds.y = y + 4;
                    if (bounds.overlaps(fish.getBoundingRectangle())) {
                        death = true;
                    }
                }
                if (death) {
                    triggered = true;
                    if (!muted) {
                        crashSound.play(1);
                        coinSound.play(0.2f);
                    }
                    texture = frames[0];
                    gameScreen.addScore(!hardMode ? 1 : 3);
                }
            }
            // falling is never cleared here, so lifetime counts from the ship's first dip below
            // the line. When it expires the ship triggers without scoring.
            if (falling) {
                lifetime -= delta;
                if (lifetime < 0) {
                    triggered = true;
                    texture = frames[0];
                }
            }
        } else {
            // While paused, collisions and lifetime are skipped, and the ship only finishes once
            // y drops below 0.
            velocity += -300 * delta;
            if (y < 0) {
                finished = true;
                gameScreen.shipFinished = true;
            }
        }

    }
}
