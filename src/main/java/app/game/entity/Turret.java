package app.game.entity;

import b.b.a.o.j;
import b.b.a.o.p.m;

import app.scene.GameState;

public class Turret extends b.b.a.o.p.l {
    public boolean isDead;
    public b.b.a.o.j deathFrame;
    public b.b.a.o.j hitFrame;
    public b.b.a.o.j shootFrame;
    public b.b.a.o.j aimFrame;
    public b.b.a.o.j walkFrame;
    public b.b.a.o.j idleFrame;
    public GameState screen;
    public float flipTimer;
    public float shotTimer;
    public boolean flipped;
    public boolean phase;
    public boolean animToggle;
    public float cooldown;
    /**
     * Copied once when the class is initialised, so later changes to GameState.scrollSpeed are not
     * seen here.
     */
    public static float fallSpeed = GameState.scrollSpeed;
    public float driftSpeed;
    public boolean hasFired;
    public boolean offscreen;
    public boolean armed;
    public float spin;
    public boolean armored;
    public static j[] plainFrames;
    public static j[] armoredFrames;
    public Bird level;
    public static boolean soundDisabled;
    public static b.b.a.l.b_2 fireSound;
    public static b.b.a.o.j indicatorTexture;
    public b.b.a.q.i hitBox;
    public static b.b.a.o.j altFrame;
    public Turret(float x, float y, boolean mirrored, boolean armored, Bird level, GameState screen) {
        // armoredFrames needs at least 6 entries and plainFrames at least 4. Plain turrets leave
        // hitFrame and deathFrame null.
        super(armored ? armoredFrames[2] : plainFrames[2]);
        c(27, 45);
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
        this.flipTimer = b.b.a.q.e_2.c(2.4f);
        this.cooldown = b.b.a.q.e_2.c(0.2f);
        if (mirrored) a(true, true);
        else a(false, true);
        this.flipped = mirrored;
        this.screen = screen;
        this.level = level;
        this.hitBox = new b.b.a.q.i(0, 0, l, m-14);
        d(x-j, y-k_3);
    }

    @Override
    public void a(b.b.a.o.p.a_2 batch) {
        super.a(batch);
        // The marker shows only while shotTimer is above 0.3. It sits 5 left of j when flipped,
        // otherwise 5 past the 27 width.
        if (shotTimer > 0.3f && !isDead) {
            if (flipped) ((m) batch).a(indicatorTexture, j - 5, k_3, 5, 15);
            else ((m) batch).a(indicatorTexture, j + 27 + 5, k_3, 5, 15);
        }
    }

    public void advance(float delta) {
        if (!isDead) {
            flipTimer -= delta;
            cooldown -= delta;
            shotTimer -= delta;
            if (flipTimer < 0) {
                if (phase) {
                    // Adding rather than assigning keeps the overshoot. phase is false for 2.4 and
                    // true for 0.2.
                    flipTimer+=2.4f;
                    phase = false;
                } else {
                    flipTimer+= 0.2f;
                    phase = true;
                }
            }
            if (shotTimer < 0.3f && armed) {
                if (!hasFired) {
                    a = hitFrame;
                    // Growing from 27 by 45 to 50.4 by 53.33 while flipped shifts x by -23.4 and y
                    // by -8.33. The reset below must undo exactly this.
                    c(50.4f, 53.333332f);
                    if (flipped) {
                        c(j-50.4f+27);
                        d(k_3 -53.333332f+45);
                    }
                    if (!soundDisabled) fireSound.a(0.5f);
                }
                hasFired = true;
                // The hit test runs on every frame from shotTimer 0.087 down to 0, not just once.
                if (shotTimer < 0.087f) {
                    if (level.getHitBox().a(a())) {
                        if (!level.paused) level.launch();
                    }
                    a = deathFrame;
                    if (shotTimer < 0) {
                        // A slightly negative cooldown lets the animation branch below run in this
                        // same frame.
                        cooldown = -0.01f;
                        hasFired = false;
                        armed = false;
                        c(9 * 3, 15 * 3);
                        if (flipped) {
                            c(j+50.4f - 27);
                            d(k_3 +53.333332f - 45);
                        }
                    }
                }

            }
            if (cooldown < 0 && !hasFired) {
                if (animToggle && phase)
                { a = shootFrame; animToggle = false;
                }
                else if (!animToggle)    { a = phase?walkFrame:idleFrame; animToggle = true; }
                else { a = aimFrame; animToggle = false; }
                cooldown += 0.2f;
            }
        }
        if (isDead) {
            // Spin changes by -770 per second each second, so the dead turret speeds up on its
            // vertical path.
            spin += -770 * delta;
            b(j + driftSpeed * delta, k_3 + spin * delta );
        }
        else d(k_3 + fallSpeed * delta);

        // -15 * 3 = -45 matches the 45 height set in the constructor.
        if (this.k_3 < -15 * 3) {
            offscreen = true;
            screen.turretOffscreen = true;
        }
    }

}
