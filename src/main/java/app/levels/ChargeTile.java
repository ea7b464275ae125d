/*
 * A textured tile that holds up to maxCount charges, spends one per press and regains them one at
 * a time. While firing, recharging and its arc pause until reset clears firing and restarts the
 * timer.
 */
package app.levels;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class ChargeTile extends Tile {
    public Texture[] frames;
    public int maxCount = 1;
    public int count = 1;
    public float rechargeTimer;
    public boolean firing;
    public float rechargeTime;
    public boolean animated;

    public ChargeTile(float xPosition, float yPosition, float sideLength, Texture normalTexture, Texture pressedTexture) {
        // This calls the position and size constructor with equal sides, so kind stays 0 and the
        // base render follows pressed.
        super(xPosition, yPosition, sideLength, sideLength, normalTexture, pressedTexture);
    }

    @Override
    public void render(SpriteBatch gameBatch) {
        if (!animated || count == 0) {
            super.render(gameBatch);
            return;
        }

        // two frames per charge level: idle, then firing
        Texture anim;
        if (firing) {
            // With count 2, firing draws frames[3] and idle draws frames[2], so frames needs 2 *
            // maxCount entries.
            anim = this.frames[(count - 1) * 2 + 1];
        } else {
            anim = this.frames[(count - 1) * 2];
        }

        gameBatch.draw(anim, this.baseX + dragX, this.baseY + dragY, size, height);
    }

    @Override
    public void drawFrame(ShapeRenderer rectBatch) {
        if (count < maxCount && !firing) {
            rectBatch.setColor(1.0f, 1.0f, 1.0f, 0.5f);
            // The sweep shrinks as rechargeTimer counts down: with rechargeTime 2 and 0.5 left it
            // spans 90 degrees, starting from the top.
            rectBatch.arc(baseX + size / 2.0f, baseY + size / 2.0f, size / 2.0f - 1.0f, 90, rechargeTimer * 360.0f / rechargeTime);
        }
    }

    @Override
    public boolean onPress(float touchX, float touchY) {
        if (super.onPress(touchX, touchY)) {
            if (count > 0) {
                count--;
                firing = true;
                onClick();
            }
            // A press with no charge left while not firing still counts as a hit but leaves the
            // tile unpressed.
            pressed = firing;
            return true;
        }
        return false;
    }

    public void updateRecharge(float deltaTime) {
        if (count < maxCount && !firing) {
            rechargeTimer -= deltaTime;
            if (rechargeTimer < 0.0f) {
                count++;
                // Any overshoot below zero is dropped, so each charge takes at least rechargeTime.
                rechargeTimer = rechargeTime;
            }
        }
    }

    public void reset() {
        firing = false;
        pressed = false;
        rechargeTimer = rechargeTime;
    }

    /**
     * Empty, so Tile's release handling never runs and a firing tile stays pressed until reset.
     */
    @Override
    public void onTouchUp(float touchX, float touchY) {
    }
}
