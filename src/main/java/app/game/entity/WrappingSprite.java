package app.game.entity;

import game.platform.android.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;

public class WrappingSprite extends Sprite {

    /**
     * Read once at class load.
     */
    public static final float WRAP_HEIGHT;

    public static float scrollSpeed;

    static {
        WRAP_HEIGHT = GameMain.worldHeight;
    }

    /**
     * Draws at y and y + WRAP_HEIGHT, then restores. Below -WRAP_HEIGHT, the shift up by one
     * height is kept.
     */
    @Override
    public void draw(Batch batch) {
        if (y < -WRAP_HEIGHT) {
            setY(y + WRAP_HEIGHT);
        }
        super.draw(batch);
        setY(y + WRAP_HEIGHT);
        super.draw(batch);
        setY(y - WRAP_HEIGHT);
    }

    /**
     * Mirror of draw: draws at y and y - WRAP_HEIGHT. A negative y keeps the added height.
     */
    public void drawWrapped(Batch batch) {
        if (y < 0) {
            setY(y + WRAP_HEIGHT);
        }
        super.draw(batch);
        setY(y - WRAP_HEIGHT);
        super.draw(batch);
        setY(y + WRAP_HEIGHT);
    }

    public void scroll(float delta) {
        setY(y + scrollSpeed * delta);
    }

    public WrappingSprite(Texture frame) {
        super(frame);
        setSize(13f, WRAP_HEIGHT);
    }
}
