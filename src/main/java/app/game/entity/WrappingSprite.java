package app.game.entity;

import game.platform.android.GameMain;
import b.b.a.o.j;
import b.b.a.o.p.l;

public class WrappingSprite extends l {

    /**
     * Read once at class load.
     */
    public static final float WRAP_HEIGHT;

    public static float scrollSpeed;

    static {
        WRAP_HEIGHT = GameMain.scale;
    }

    /**
     * Draws at k_3 and k_3 + WRAP_HEIGHT, then restores. Below -WRAP_HEIGHT, the shift up by one
     * height is kept.
     */
    @Override
    public void a(b.b.a.o.p.a_2 batch) {
        if (k_3 < -WRAP_HEIGHT) {
            d(k_3 + WRAP_HEIGHT);
        }
        super.a(batch);
        d(k_3 + WRAP_HEIGHT);
        super.a(batch);
        d(k_3 - WRAP_HEIGHT);
    }

    /**
     * Mirror of a: draws at k_3 and k_3 - WRAP_HEIGHT. A negative k_3 keeps the added height.
     */
    public void drawWrapped(b.b.a.o.p.a_2 batch) {
        if (k_3 < 0) {
            d(k_3 + WRAP_HEIGHT);
        }
        super.a(batch);
        d(k_3 - WRAP_HEIGHT);
        super.a(batch);
        d(k_3 + WRAP_HEIGHT);
    }

    public void scroll(float delta) {
        d(k_3 + scrollSpeed * delta);
    }

    public WrappingSprite(j frame) {
        super(frame);
        c(13f, WRAP_HEIGHT);
    }
}
