package app.game.entity;

import b.b.a.o.j;
import b.b.a.o.p.l;
import b.b.a.o.p.m;

public class SpinnerGroup {

    public l segmentA;
    public l segmentC;
    public l segmentB;

    public SpinnerGroup(j[] frames) {
        segmentA = new l(frames[0]);
        segmentB = new l(frames[1]);
        segmentC = new l(frames[2]);
        segmentA.c(272f, 45f);
        segmentB.c(272f, 45f);
        segmentC.c(272f, 45f);
    }

    public void moveAll(float y) {
        segmentA.d(y);
        segmentB.d(y);
        segmentC.d(y);
    }

    /**
     * Keeps sprite.f() within ±sprite.e() by a single step of e. This holds only while speed *
     * delta stays below e.
     */
    public void spin(l sprite, float speed, float delta) {
        sprite.c(sprite.f() + speed * delta);
        if (sprite.f() > sprite.e()) {
            sprite.c(sprite.f() - sprite.e());
        } else if (sprite.f() < -sprite.e()) {
            sprite.c(sprite.f() + sprite.e());
        }
    }

    public void updateAndDraw(m renderer, float delta) {
        // The two segments turn in opposite directions at different rates.
        this.spin(segmentC, 9f, delta);
        this.spin(segmentB, -15f, delta);

        this.drawWrapped(renderer, segmentC);
        this.drawWrapped(renderer, segmentB);
    }

    /**
     * Draws a second copy shifted by e toward the other side so the gap is covered, then restores
     * f().
     */
    public final void drawWrapped(m renderer, l sprite) {
        sprite.a(renderer);
        if (sprite.f() < 0) {
            sprite.c(sprite.f() + sprite.e());
            sprite.a(renderer);
            sprite.c(sprite.f() - sprite.e());
        } else {
            sprite.c(sprite.f() - sprite.e());
            sprite.a(renderer);
            sprite.c(sprite.f() + sprite.e());
        }
    }
}
