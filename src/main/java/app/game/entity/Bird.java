/*
 * Moves a player sprite each frame through update(delta): the sprite swings sideways at
 * swingSpeed, falls under gravity, is tilted by updateAngle and turns at the side walls through
 * switchSide, which can also arm turrets held in GameState. Spikes, or sinking below y -25, call
 * launch, which marks the hit in GameState. When lifeTimer then runs out, the game either ends or
 * reset() starts a 3-unit respawn that costs one level. State is shared with GameState through
 * birdHit, cleanRun, respawning and fading, and through the callbacks setBirdActive, onTurn,
 * onTopReached and gameOver.
 */
package app.game.entity;

import game.platform.android.GameMain;
import app.scene.GameState;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

/**
 * Player sprite with an optional trailer sprite. When hasTrailer is set, the overrides of
 * setPosition, flip and setY forward each call to the trailer so it stays in step.
 */
public class Bird extends Sprite {

    /**
     * Read once when the class loads, so later changes to GameMain.worldHeight are not seen.
     */
    public static final float WORLD_HEIGHT;

    static {
        WORLD_HEIGHT = GameMain.worldHeight;
    }

    /**
     * Always 45x34. getHitBox moves this same object and returns it, so callers share one
     * instance.
     */
    public Rectangle hitBox;
    public Texture frameRest;
    public Texture frameUp;
    public Texture frameDown;
    public Texture frameStretch;
    public Texture frameHit;
    public Texture frameHead;
    public Texture frameTail;
    public Texture frameSettle;
    public Texture[] trailFrames;
    /**
     * Tilt in degrees. updateAngle keeps it within ±20 while rising, ±60 while rising and
     * inverted, and ±45 while falling.
     */
    public float angle;
    /**
     * Units per second. Gravity lowers it by 770 per second, and it is clamped only below
     * waterLevel - 23.
     */
    public float velocityY;
    public float flashTimerA;
    public float flashTimerB;
    public float resetTimer;
    public float recoverTimer;
    /**
     * How long the launch tint lasts. The colour goes back to white once it drops below zero.
     */
    public float cooldown;
    /**
     * Counts down only while launched. launch sets it back to 3.4.
     */
    public float lifeTimer = 3.4f;
    public int stage;
    public int level;
    /**
     * Scaled together with minVelocity by applyStage.
     */
    public float flapStrength = 120.4f;
    /**
     * Floor for velocityY below waterLevel - 23. While launched the floor is 1.5 times this, which
     * is -129 with the default.
     */
    public float minVelocity = -86f;
    public float waterLevel = 45f;
    /**
     * The sign gives the horizontal direction, and positive goes with mirrored. reset sets it to
     * 0, and the end of the respawn sets it back to ±172.
     */
    public float swingSpeed = 172f;
    public boolean flashA;
    public boolean flashB;
    public boolean muted;
    public boolean hasTrailer;
    public boolean inverted;
    public boolean paused;
    public boolean mirrored;
    public boolean resetting;
    public boolean launched;
    public boolean dead;
    public boolean recovering;
    public boolean activated;
    public GameState game;
    public Sprite trailer;
    public Sound flapSound;
    public Sound stunSound;
    public Sound dropSound;
    public Sound bounceSound;

    /**
     * frames needs at least 8 entries in the order rest, up, down, stretch, hit, head, tail,
     * settle. When level > 0, trailFrames needs at least level entries.
     */
    public Bird(Texture[] frames, Texture[] trailFrames, int level, GameState game) {
        // The first frame is passed to super so the texture exists before setSize and setOrigin
        // run.
        super(frames[0]);
        this.setSize(55, 40);
        // The origin is the centre of the 55x40 box, so rotation pivots around the middle.
        this.setOrigin(27.5f, 20f);
        this.hitBox = new Rectangle(0, 0, 45, 34);
        this.game = game;
        this.frameRest = frames[0];
        this.frameUp = frames[1];
        this.frameDown = frames[2];
        this.frameStretch = frames[3];
        this.frameHit = frames[4];
        this.frameHead = frames[5];
        this.frameTail = frames[6];
        this.frameSettle = frames[7];
        this.trailFrames = trailFrames;
        this.flashTimerA = 0f;
        this.level = level;
        if (level > 0) {
            // The trailer frame for level n is trailFrames[n - 1], so level 1 uses index 0.
            trailer = new Sprite(trailFrames[level - 1]);
            hasTrailer = true;
            trailer.setBounds(this.x, this.y, 55f, 41.739132f);
            trailer.setOrigin(27.5f, 20f);
        }
        // Field initialisers run first, so the default 172 makes every new Bird start flipped and
        // mirrored. Because hasTrailer is already set, the trailer flips with it.
        if (this.swingSpeed > 0f) {
            flip(true, false);
            mirrored = true;
        }
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        // The head frame sits on the side swingSpeed points toward: x + 40 when moving right, x +
        // 8 when moving left.
        if (activated && !launched) {
            if (swingSpeed > 0f) {
                batch.draw(frameHead, this.x + 40f, this.y + 33f, 5f, 15f);
            } else {
                batch.draw(frameHead, this.x + 8f, this.y + 33f, 5f, 15f);
            }
        }
        if (resetting) {
            // While resetting, the tail frame covers a column 20 units wider than the bird on each
            // side, running from y 0 to the full world height.
            batch.draw(frameTail, this.x - 20f, 0f, this.width + 40f, WORLD_HEIGHT);
        }
        if (hasTrailer) {
            trailer.draw(batch);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // The settle frame and a ±20 tilt are applied whether pausing or unpausing.
        texture = frameSettle;
        this.setRotation(this.swingSpeed > 0f ? 20f : -20f);
        // Activation only happens when unpausing below waterLevel - 15, which is 30 with the
        // default waterLevel.
        if (!paused && this.y < this.waterLevel - 15f) {
            activated = true;
            game.setBirdActive(true);
        }
    }


    public final void switchSide(boolean left) {
        // Turns only when the wall side equals mirrored. For example, a mirrored bird at the right
        // wall gets switchSide(true): speed 172 becomes -172, the sprite flips, mirrored becomes
        // false and the angle is negated.
        if (left == mirrored) {
            this.swingSpeed = -this.swingSpeed;
            this.flip(true, false);
            this.mirrored  = !this.mirrored;
            this.angle = -this.angle;
        }
        // The argument chooses the list. The left wall passes false, so the right turrets are
        // armed, which are the ones the bird now flies toward. Only armored, living turrets picked
        // with turretChance get armed, with a 1.1 shot timer.
        if (game.turretsEnabled) {
            for (int i = 0; i < (left ? game.leftTurrets.size() : game.rightTurrets.size()); i++) {
                if (MathUtils.randomBoolean(game.turretChance)) {
                    Turret turret = left ? game.leftTurrets.get(i) : game.rightTurrets.get(i);
                    if (turret.armored && !turret.isDead) {
                        turret.armed = true;
                        turret.shotTimer = 1.1f;
                    }
                    // the turret after a picked one is skipped
                    i++;
                }
            }
        }
    }

    public void moveBy(float x) {
        // Moves only vertically, by the given amount. The trailer follows through the setY
        // override.
        this.setY(this.y + x);
        if (hasTrailer) {
            trailer.setY(this.y);
        }
    }

    public void update(float delta) {
        // Runs nothing when dead or paused. Otherwise the order is: timers, tilt, walls, movement,
        // and gravity last, so a velocity change first takes effect on the next call.
        if (!dead && !paused) {
            if (!resetting) {
                if (cooldown > 0f) {
                    cooldown -= delta;
                    if (cooldown < 0f) {
                        this.setColor(Color.WHITE);
                    }
                }
                if (recovering) {
                    recoverTimer -= delta;
                    // Blinks with a period of 0.5. For example, recoverTimer 2.9 gives mod 0.4 and
                    // alpha 0.8, and mod 0.25 gives the lowest alpha, 0.5.
                    float mod = recoverTimer % 0.5f;
                    float alpha = mod > 0.25f ? mod * 2f : 1f - mod * 2f;
                    this.setAlpha(alpha);
                    if (recoverTimer < 0f) {
                        recovering = false;
                        this.setAlpha(1f);
                    }
                }
                if (launched) {
                    lifeTimer -= delta;
                    // The bird falls out only after lifeTimer expires and y is below WORLD_HEIGHT
                    // / 2. At level 0 the game ends once. Otherwise the bird respawns one level
                    // lower. The trailer is hidden at level 0 but not dropped.
                    if (lifeTimer < 0f && this.y < WORLD_HEIGHT / 2f) {
                        if (level == 0) {
                            if (!dead) {
                                game.gameOver();
                                dead = true;
                            }
                        } else {
                            this.reset();
                            level--;
                            if (level == 0) {
                                hasTrailer = false;
                            } else {
                                trailer.texture = trailFrames[level - 1];
                            }
                        }
                    }
                }
                // When a flash ends, the texture falls back to the other flash's frame if that
                // flash is still on, or to frameRest otherwise. Both fallbacks are skipped while
                // launched.
                if (flashTimerA > 0f) {
                    flashTimerA -= delta;
                } else if (flashA && !launched) {
                    texture = flashB ? frameUp : frameRest;
                    flashA = false;
                }
                if (flashTimerB > 0f) {
                    flashTimerB -= delta;
                } else if (flashB && !launched) {
                    flashB = false;
                    texture = flashA ? frameDown : frameRest;
                }
                setRotation(this.updateAngle(delta));
                // wall handling
                if (x < 43f) {
                    if (!game.isWallSafe(false)) {
                        if (x < 9f) {
                            if (game.hitsSpikes(false)) {
                                launch();
                            }
                            if (!mirrored) {
                                switchSide(false);
                                game.onTurn(true);
                            }
                        }
                    } else {
                        if (!mirrored) {
                            switchSide(false);
                            game.onTurn(true);
                        }
                    }
                } else if (x > 174f) {
                    // The right zone starts at x > 174. At an unsafe wall the turn waits until x >
                    // 272 - 55 - 8 = 209.
                    if (!game.isWallSafe(true)) {
                        if (x > 272f - width - 8f) {
                            if (game.hitsSpikes(true)) {
                                launch();
                            }
                            if (mirrored) {
                                switchSide(true);
                                game.onTurn(false);
                            }
                        }
                    } else {
                        if (mirrored) {
                            switchSide(true);
                            game.onTurn(false);
                        }
                    }
                }
            } else {
                // During a respawn the wall, flash and timer handling is skipped and only the
                // respawn countdown runs.
                resetTimer -= delta;
                if (resetTimer < 0f) {
                    resetting = false;
                    game.respawning = false;
                    activated = false;
                    recovering = true;
                    recoverTimer = 3f;
                    // Speed is restored to match the facing: mirrored gives +172.
                    this.swingSpeed = mirrored ? 172f : -172f;
                }
            }
            if (!paused) {
                // This goes through the overridden setPosition, so the trailer moves too.
                this.setPosition(this.x + this.swingSpeed * delta, this.y + this.velocityY * delta);
            }
        } else {
            return;
        }
        if (!resetting && !paused) {
            // gravity and vertical limits
            this.velocityY -= 770f * delta;
            // With the default waterLevel, the limit is 22. The first time the bird goes below it,
            // it becomes active and the flap sound plays.
            if (this.y < this.waterLevel - 23f) {
                if (!activated) {
                    activated = true;
                    game.setBirdActive(true);
                    if (!muted) {
                        flapSound.play();
                    }
                }
                if (launched) {
                    // The 1540 boost against 770 of gravity gives a net upward push of 770 per
                    // second while launched.
                    this.velocityY += 1540f * delta;
                    if (this.velocityY < (this.minVelocity * 1.5f)) {
                        this.velocityY = (this.minVelocity * 1.5f);
                    }
                } else {
                    if (this.velocityY < this.minVelocity) {
                        this.velocityY = this.minVelocity;
                    }
                }
                if (this.y < -25f) {
                    launch();
                }
            }
            // The bird stays within the top edge at WORLD_HEIGHT - 40. Velocity is not zeroed
            // here; it is handed to onTopReached instead.
            if (this.y > WORLD_HEIGHT - height) {
                this.setY(WORLD_HEIGHT - height);
                game.onTopReached(this.velocityY);
            }
            if (launched) {
                // The slowdown is applied per call, not per unit of time.
                this.swingSpeed *= 0.984f;
            }
        }
    }

    public void launch() {
        // Ignored while recovering, so the bird cannot be hit for 3 units after a respawn.
        if (!launched && !recovering) {
            lifeTimer = 3.4f;
            launched = true;
            cooldown = 0.12f;
            this.setColor(new Color(0.6f, 0.3f, 0.3f, 1f));
            if (!muted) {
                stunSound.play(0.5f);
            }
            game.birdHit = true;
            game.cleanRun = false;
            texture = frameHit;
            // Without a trailer, the fade runs for 3.4, the same as lifeTimer, ending at the fade
            // colour with full alpha.
            if (!hasTrailer) {
                game.fading = true;
                game.fadeOverlay.color = game.fadeColor;
                game.fadeOverlay.end.set(new Color(game.fadeColor.r, game.fadeColor.g, game.fadeColor.b, 1f));
                game.fadeOverlay.duration = 3.4f;
            }
        }
    }

    public final float updateAngle(float delta) {
        // The sign of velocityY * swingSpeed picks the tilt direction. Rising to the right, the
        // angle goes up by 600 per unit to 20; falling to the right, it goes down by 130 per unit
        // to -45. A zero product takes the else branch.
        float direction = this.velocityY * this.swingSpeed;
        if (direction < 0) {
            if (velocityY > 0) {
                angle -= delta * 600f;
                if (inverted) {
                    if (angle < -60f) {
                        angle = -60f;
                    }
                } else if (angle < -20f) {
                    angle = -20f;
                }
            } else {
                angle -= delta * 130f;
                if (inverted) inverted = false;
                if (angle < -45f) {
                    angle = -45f;
                }
            }
        } else {
            if (velocityY > 0) {
                angle += delta * 600f;
                if (inverted) {
                    if (angle > 60f) {
                        angle = 60f;
                    }
                } else if (angle > 20f) {
                    angle = 20f;
                }
            } else {
                if (inverted) inverted = false;
                angle += delta * 130f;
                if (angle > 45f) {
                    angle = 45f;
                }
            }
        }
        return angle;
    }

    public Rectangle getHitBox() {
        Rectangle hitBox = this.hitBox;
        // The box sits 3 units inside the left and bottom edges, which leaves 7 units on the right
        // of the 55-unit width.
        hitBox.x = this.x + 3f;
        hitBox.y = this.y + 3f;
        return hitBox;
    }

    /**
     * For the next 3 units only y changes, at 40 per unit of delta, because swingSpeed is 0 and
     * gravity is skipped while resetting.
     */
    public void reset() {
        this.velocityY = 40f;
        // Clearing dead lets update run again; the drop itself is handled in the resetting branch.
        this.dead = false;
        resetting = true;
        game.respawning = true;
        resetTimer = 3f;
        if (!muted) {
            dropSound.play(0.6f);
        }
        this.swingSpeed = 0f;
        this.launched = false;
        game.birdHit = false;
        game.cleanRun = false;
        texture = frameRest;
    }

    @Override
    public void setPosition(float x, float y) {
        // translate by the offset shifts Sprite's position and vertices together, and the trailer
        // then follows to the same point.
        translate(x - this.x, y - this.y);
        if (hasTrailer) {
            trailer.setPosition(x, y);
        }
    }

    @Override
    public void setRotation(float angle) {
        rotation = angle;
        // Marking the sprite dirty makes its vertices get recomputed at the next draw.
        dirty = true;
        if (hasTrailer) {
            trailer.setRotation(angle);
        }
    }

    /**
     * Level 0 drops the trailer. Otherwise the trailer is created if absent or hidden (it missed
     * the flips and turns meanwhile), flipped and turned as the bird, and placed with the same
     * size and origin as in the constructor. trailFrames needs at least level entries.
     */
    public void setLevel(int level) {
        this.level = level;
        if (level == 0) {
            hasTrailer = false;
            trailer = null;
        } else {
            if (trailer == null || !hasTrailer) {
                trailer = new Sprite(trailFrames[level - 1]);
                trailer.flip(mirrored, false);
                trailer.setRotation(this.rotation);
            }
            // The level's texture is set even when an existing trailer is reused.
            trailer.texture = trailFrames[this.level - 1];
            hasTrailer = true;
            trailer.setBounds(this.x, this.y, 55f, 41.739132f);
            trailer.setOrigin(27.5f, 20f);
        }
    }

    public void setFrames(Texture[] frames) {
        // Shows the rest frame straight away. trailFrames is left as it was, and frames needs at
        // least 8 entries.
        texture = frames[0];
        frameRest = frames[0];
        frameUp = frames[1];
        frameDown = frames[2];
        frameStretch = frames[3];
        frameHit = frames[4];
        frameHead = frames[5];
        frameTail = frames[6];
        frameSettle = frames[7];
    }

    @Override
    public void flip(boolean x, boolean y) {
        super.flip(x, y);
        if (hasTrailer) {
            trailer.flip(x, y);
        }
    }

    @Override
    public void setY(float x) {
        super.setY(x);
        if (hasTrailer) {
            trailer.setY(x);
        }
    }

    public void applyStage(boolean direction) {
        if (direction) {
            // For example, stage 2 gives a factor of 0.85 on minVelocity and 1.15 on flapStrength:
            // false turns -86 into -73.1, and true with the same stage divides it back. 1 - stage
            // * 0.075 stays positive only for stage up to 13.
            minVelocity /= 1f - stage * 0.075f;
            flapStrength /= 1f + stage * 0.075f;
        } else {
            minVelocity *= 1f - stage * 0.075f;
            flapStrength *= 1f + stage * 0.075f;
        }
    }
}
