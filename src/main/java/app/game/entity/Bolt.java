/*
 * Builds a projectile sprite aimed from a start point at an end point. The constructor derives its
 * rotation and a 500-unit velocity from the line between the two points. A 10 by 10 marker sprite
 * sits on the end point, and draw shows it until hit is set.
 */
package app.game.entity;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

import game.platform.android.GameMain;
import app.scene.GameState;

public class Bolt extends Sprite {

    public boolean hit;
    public static float lifeTime;
    public static final float size = GameMain.worldHeight;
    public float startX, startY;
    public GameState screen;
    public static Texture hitFrame;
    public double angle;
    public float velocityX, velocityY, angleDegrees;
    public float drag = 0.3f;
    public static Sound launchSound;
    public boolean stuck;
    public Sprite targetMarker;
    public static Texture bodyFrame;
    public static Texture tipFrame;
    public static boolean debugMode;
    public boolean exploded;

    public Bolt(float startX, float startY, float endX, float endY, GameState screen) {
        super(bodyFrame);
        setSize(40, 20);
        setOriginCenter();
        translate(startX-x, startY-y);
        // The offsets 10 and 20 are half of the 40 by 20 size. atan only returns angles between
        // -90 and 90 degrees, so leftward aims are handled below. Example: an end point 120 right
        // and 110 up gives atan(100/100), which is 45 degrees, and about 353.6 on each velocity
        // axis.
        angle = Math.atan((endY-startY-(10)) / (endX - startX-(20)));
        angleDegrees = (float)(angle*360/(Math.PI*2));
        setRotation(angleDegrees);
        velocityX = (float)(Math.cos(angle)*500);
        velocityY = (float)(Math.sin(angle)*500);
        // For targets left of the centre, negating both components turns the vector by 180
        // degrees, and the flip mirrors the art.
        if (endX < startX+(20)) {
            flip(true, false);
            velocityX *= -1;
            velocityY *= -1;

        }
        targetMarker = new Sprite(tipFrame);
        targetMarker.setBounds(endX-(5), endY-(5), 10, 10);
        targetMarker.setOriginCenter();
        this.hit = false;
        this.screen = screen;

    }

    @Override
    public void draw(Batch batch) {
        // The target marker is drawn first, only until hit, so the body draws over it.
        if (!hit) targetMarker.draw(batch);

        super.draw(batch);

    }
}
