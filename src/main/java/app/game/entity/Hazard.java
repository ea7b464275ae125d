package app.game.entity;

import app.scene.GameState;
import b.b.a.o.j;
import b.b.a.o.p.l;

public class Hazard extends l {

    /**
     * Copied from GameState.hazardSpeed once, at class load. Later changes are not seen.
     */
    public static float baseSpeed = GameState.hazardSpeed;
    public float timer;
    public static float sharedSpeed;
    public static j frame;
    public static j alertFrame;
    public static boolean muted;
    public static b.b.a.l.b_2 alertSound;
    public boolean facingRight;
    public boolean alerted;
    public boolean dead;
    public boolean flying;
    public b.b.a.q.i hitBox;
    public GameState game;

    public Hazard(float x, float y, boolean facingRight, GameState game) {
        super(frame);
        if (b.b.a.q.e_2.d(sharedSpeed)) {
            alerted = true;
            a = alertFrame;
        }
        this.c(30, 36);
        if (facingRight) {
            this.a(true, false);
        }
        this.facingRight = facingRight;
        this.game = game;
        hitBox = new b.b.a.q.i(0, 0, l, m - 9);

        b(x + b.b.a.q.e_2.a(-5, 5), y);
    }

    /**
     * The three motions are independent. Setting dead does not stop the rest of this call from
     * moving the hazard.
     */
    public void updateMovement(float delta) {
        if (timer > 0) {
            timer -= delta;
            if (timer < 0) {
                // Clamping to exactly 0 lets trigger re-arm an alerted hazard through its == 0
                // test.
                timer = 0;
            }
            c(j + delta * 0.35f * (facingRight  ? 100f : -100f));
            if (j < -17f || j > 259f) {
                dead = true;
                game.hazardRemoved = true;
            }
        }
        d(k_3 + delta * baseSpeed);
        if (k_3 < -36f) {
            dead = true;
            game.hazardRemoved = true;
        }
        if (flying) {
            c(j + delta * (facingRight  ? 100f : -100f));
            if (j < -30f || j > 272f) {
                dead = true;
                game.hazardRemoved = true;
            }
        }
    }

    public boolean isActive() {
        return flying || timer > 0;
    }

    /**
     * An alerted hazard can be triggered again each time its timer is back at 0. Any other hazard
     * starts flying only once.
     */
    public void trigger() {
        if (alerted) {
            if (timer == 0) {
                timer = 0.4f;
                if (!muted) {
                    alertSound.X();
                }
            }
        } else if (!flying){
            flying = true;
            if (!muted) {
                alertSound.X();
            }
        }
    }

}
