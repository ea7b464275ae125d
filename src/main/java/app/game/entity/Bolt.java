package app.game.entity;

import b.b.a.o.p.l;

import game.platform.android.GameMain;
import app.scene.GameState;

public class Bolt extends b.b.a.o.p.l {

    public boolean hit;
    public static float lifeTime;
    public static final float size = GameMain.scale;
    public float startX, startY;
    public GameState screen;
    public static b.b.a.o.j hitFrame;
    public double angle;
    public float velocityX, velocityY, angleDegrees;
    public float drag = 0.3f;
    public static b.b.a.l.b_2 launchSound;
    public boolean stuck;
    public l trail;
    public static b.b.a.o.j bodyFrame;
    public static b.b.a.o. j tipFrame;
    public static boolean debugMode;
    public boolean exploded;

    public Bolt(float startX, float startY, float endX, float endY, GameState screen) {
        super(bodyFrame);
        c(40, 20);
        g();
        d(startX-j, startY-k_3);
        // The 10 and 20 offsets aim from the sprite centre. atan only covers -90° to 90°, and an
        // endX equal to startX + 20 gives ±90°.
        angle = Math.atan((endY-startY-(10)) / (endX - startX-(20)));
        angleDegrees = (float)(angle*360/(Math.PI*2));
        b(angleDegrees);
        velocityX = (float)(Math.cos(angle)*500);
        velocityY = (float)(Math.sin(angle)*500);
        // Targets left of centre get their velocity negated and the sprite flipped, since atan
        // alone points right.
        if (endX < startX+(20)) {
            a(true, false);
            velocityX *= -1;
            velocityY *= -1;

        }
        trail = new l(tipFrame);
        trail.b(endX-(5), endY-(5), 10, 10);
        trail.g();
        this.hit = false;
        this.screen = screen;

    }

    @Override
    public void a(b.b.a.o.p.a_2 batch) {
        // The trail is drawn first, only until hit, so the body draws over it.
        if (!hit) trail.a(batch);

        super.a(batch);

    }
}
