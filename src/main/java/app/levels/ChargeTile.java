package app.levels;

import b.b.a.o.j;
import b.b.a.o.p.m;
import b.b.a.o.r.n;

public class ChargeTile extends Tile {
    public j[] frames;
    public int maxCount = 1;
    public int count = 1;
    public float rechargeTimer;
    public boolean firing;
    public float rechargeTime;
    public boolean animated;

    public ChargeTile(float xPosition, float yPosition, float sideLength, j normalTexture, j pressedTexture) {
        // This calls the centre and radius constructor with equal sides, so kind stays 0 and the
        // base render follows pressed.
        super(xPosition, yPosition, sideLength, sideLength, normalTexture, pressedTexture);
    }

    @Override
    public void render(m gameBatch) {
        if (!animated || count == 0) {
            super.render(gameBatch);
            return;
        }

        // two frames per charge level: idle, then firing
        j anim;
        // frames needs 2 * maxCount entries, so a count of 2 uses frames[2] when idle and
        // frames[3] when firing.
        if (firing) {
            anim = this.frames[(count - 1) * 2 + 1];
        } else {
            anim = this.frames[(count - 1) * 2];
        }

        gameBatch.a(anim, this.baseX + dragX, this.baseY + dragY, size, height);
    }

    @Override
    public void drawFrame(n rectBatch) {
        if (count < maxCount && !firing) {
            rectBatch.c(1.0f, 1.0f, 1.0f, 0.5f);
            // The arc starts at 90 degrees and shrinks as rechargeTimer counts down, so 1.5 of 3
            // left gives 180 degrees.
            rectBatch.a(baseX + size / 2.0f, baseY + size / 2.0f, size / 2.0f - 1.0f, 90, rechargeTimer * 360.0f / rechargeTime);
        }
    }

    @Override
    public boolean onPress(float touchX, float touchY) {
        // A touch inside bounds is consumed even with no charge left, and pressed then follows
        // firing.
        if (super.onPress(touchX, touchY)) {
            if (count > 0) {
                count--;
                firing = true;
                onClick();
            }
            pressed = firing;
            return true;
        }
        return false;
    }

    public void updateRecharge(float deltaTime) {
        // One charge returns per rechargeTime, and recharging pauses while firing.
        if (count < maxCount && !firing) {
            rechargeTimer -= deltaTime;
            if (rechargeTimer < 0.0f) {
                count++;
                rechargeTimer = rechargeTime;
            }
        }
    }

    /**
     * Clearing firing lets the recharge resume.
     */
    public void reset() {
        firing = false;
        pressed = false;
        rechargeTimer = rechargeTime;
    }

    /**
     * Release does nothing here, so firing lasts until reset.
     */
    @Override
    public void onTouchUp(float touchX, float touchY) {
    }
}
