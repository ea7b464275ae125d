package app.game.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class SpinnerGroup {

    public Sprite segmentA;
    public Sprite segmentC;
    public Sprite segmentB;

    public SpinnerGroup(Texture[] frames) {
        segmentA = new Sprite(frames[0]);
        segmentB = new Sprite(frames[1]);
        segmentC = new Sprite(frames[2]);
        segmentA.setSize(272f, 45f);
        segmentB.setSize(272f, 45f);
        segmentC.setSize(272f, 45f);
    }

    public void moveAll(float y) {
        segmentA.setY(y);
        segmentB.setY(y);
        segmentC.setY(y);
    }

    /**
     * Keeps sprite.getX() within ±sprite.getWidth() by a single step of the width. This holds only
     * while speed * delta stays below the width.
     */
    public void scroll(Sprite sprite, float speed, float delta) {
        sprite.setX(sprite.getX() + speed * delta);
        if (sprite.getX() > sprite.getWidth()) {
            sprite.setX(sprite.getX() - sprite.getWidth());
        } else if (sprite.getX() < -sprite.getWidth()) {
            sprite.setX(sprite.getX() + sprite.getWidth());
        }
    }

    public void updateAndDraw(SpriteBatch batch, float delta) {
        // The two segments scroll in opposite directions at different rates.
        this.scroll(segmentC, 9f, delta);
        this.scroll(segmentB, -15f, delta);

        this.drawWrapped(batch, segmentC);
        this.drawWrapped(batch, segmentB);
    }

    /**
     * Draws a second copy shifted by the width toward the other side so the gap is covered, then
     * restores getX().
     */
    public final void drawWrapped(SpriteBatch batch, Sprite sprite) {
        sprite.draw(batch);
        if (sprite.getX() < 0) {
            sprite.setX(sprite.getX() + sprite.getWidth());
            sprite.draw(batch);
            sprite.setX(sprite.getX() - sprite.getWidth());
        } else {
            sprite.setX(sprite.getX() - sprite.getWidth());
            sprite.draw(batch);
            sprite.setX(sprite.getX() + sprite.getWidth());
        }
    }
}
