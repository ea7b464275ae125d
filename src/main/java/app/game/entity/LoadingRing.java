/*
 * Paints a 272-wide transition panel in two passes. The first is a ShapeRenderer pass chosen by
 * mode and phase, and the second is a SpriteBatch pass for the arc strip, an indicator quad and a
 * base image. Modes 0 and 2 draw gradient bands and a circle whose colour follows progress and
 * whose height eases toward startY. Mode 1 shows the central circle whole, in halves, or masked by
 * a precomputed triangle fan. Only currentY changes here; mode, phase, active, progress and the
 * pivot fields are read as they stand.
 */
package app.game.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import game.platform.android.GameMain;

public class LoadingRing {
    public static final float WORLD_HEIGHT = GameMain.worldHeight;
    public boolean active;
    public int phase;
    public int mode;
    public float speed;
    public float weight;
    public float delta;
    public Sprite indicator;
    public Texture baseRegion;
    public Texture arcRegion;
    /**
     * The array holds 13 x,y pairs. Indices 0-1 are (272, WORLD_HEIGHT + 30), above the screen,
     * and 2-3 are the corner (272, 30). Indices 4 to 25 hold 11 points on the right half of the
     * central circle, from bottom to top.
     */
    public float[] points;
    public float pivotX;
    /**
     * Serves as the radius of the circle drawn at pivotX in phases 4 to 7, not as a position.
     */
    public float pivotY;
    public Color primaryColor = new Color(0.15f, 0.65f, 0.90f, 1);
    public Color darkColor = new Color(0.062f, 0.142f, 0.306f, 1);
    public Color trackColor = new Color(primaryColor);
    public float startY;
    public float barY = WORLD_HEIGHT/2 + 30;
    public float barOffset = 30;
    public float currentY;
    public float progress;
    public Color yellowColor = new Color(0.84f, 0.82f, 0.07f, 1);
    public Color orangeColor = new Color(0.84f, 0.44f, 0.16f, 1);
    public Color redColor = new Color(0.833f, 0.22f, 0.16f, 1);
    public Color amberColor = new Color(0.929f, 0.401f, 0.025f, 1);
    public Color paleColor = new Color(0.929f, 0.827f, 0.087f, 1);
    public Color highlightColor = new Color(0.88f, 0.88f, 0.46f, 1);
    public Color alertColor = new Color(0.89f, 0.03f, 0.30f, 1);
    public Color bandTop = new Color(primaryColor);
    public Color bandBottom = new Color(primaryColor);

    public void draw(SpriteBatch batch, ShapeRenderer shapes, float delta) {
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        switch (mode) {
            case 0:
            case 2:
                // The middle rect shades from bandTop at barOffset + 75 up to trackColor at barY +
                // 75. Plain track fills above it, and the bottom band shades from bandBottom up to
                // bandTop.
                float bandHeight = barY - barOffset;
                shapes.rect(0, barOffset + 75, 272, bandHeight, bandTop, bandTop, trackColor, trackColor);
                shapes.color.set(trackColor);
                shapes.rect(0, barY + 75, 272, WORLD_HEIGHT - barY);
                shapes.rect(0, 75, 272, barOffset, bandBottom, bandBottom, bandTop, bandTop);
                // In mode 0 the colour stays pale below progress 0.43, then blends toward amber:
                // 0.43 gives 0 and 1.0 gives (250 - 107.5) / 142.5 = 1. In mode 2 it stays pale
                // above 0.67: 0.67 gives 0 and 0.34 gives 1. Below 0.34 the amount passes 1, about
                // 2.03 at 0, because lerpColor does not clamp.
                shapes.color.set((mode == 0 ? (progress < 0.43) : (progress > 0.67)) ?
                paleColor : lerpColor(paleColor, amberColor,
                mode == 0 ? ((progress * 250) - 107.5f) / 142.5f : ((1 - progress) * 250 - 82.5f) / 82.5f));
                // Both branches close the same fraction of the gap to startY each frame. With
                // speed 3 and delta 1/60, that is 5% per frame. The delta parameter drives this,
                // not the field.
                if (startY > currentY) currentY += (startY - currentY) * (speed * delta);
                else currentY -= (currentY - startY) * (speed * delta);
                shapes.circle(136, currentY, 67);
                break;
            case 1:
                shapes.color.set(trackColor);
                shapes.rect(0, 0, 272, WORLD_HEIGHT);
                // The rect 67 wide from x 69 to 136 covers the left half of the radius-67 circle
                // at x 136, leaving its right half lit. Once phase reaches 6, the rect moves to
                // 136 to 203 and the left half shows instead.
                if (active && phase < 6) {
                    shapes.color.set(highlightColor);
                    shapes.circle(136, (WORLD_HEIGHT/2) + 30,67);
                    shapes.color.set(trackColor);
                    shapes.rect(69, WORLD_HEIGHT/2 - (67) + 30,67, 134);
                } else if (active) {
                    shapes.color.set(highlightColor);
                    shapes.circle(136, WORLD_HEIGHT/2 + 30, 67);
                    shapes.color.set(trackColor);
                    shapes.rect(136, WORLD_HEIGHT/2 - (67) + 30, 67, 134);
                } else switch (phase) {
                    case 5:
                    case 6:
                        shapes.color.set(highlightColor);
                        shapes.circle(pivotX, (WORLD_HEIGHT/2) + 30,pivotY);
                        shapes.color.set(trackColor);
                        // The first fan runs from the corner (272, 30) over arc points 0 to 5, at
                        // indices 4 to 15. i runs from 1 to 5.
                        for (int i = 1; i * 2 + 1 < points.length/2; i++) {
                            shapes.triangle(points[2], points[3],
                            points[2+i*2], points[2+i*2+1],
                            points[2+i*2+2], points[2+i*2+2+1]);
                        }
                        // Fans from (272, WORLD_HEIGHT + 30) over arc pairs at indices 14 to 25 (arc
                        // points 5 to 10). The shared point 5 at index 14 joins the two fans.
                        for (int i = 0; i * 2 + 3 + points.length / 2 < points.length; i++) {
                            shapes.triangle(points[0], points[1],
                            points[+1 + points.length / 2 + i*2], points[+1 + points.length / 2 + i*2+1],
                            points[+1 + points.length / 2 + i*2+2], points[+1 + points.length / 2 + i*2+3]);
                        }
                        // Fills the strip between the two fans, using both right-edge anchors and
                        // arc point 5.
                        shapes.triangle(points[0], points[1],
                        points[2], points[3],
                        points[1 + points.length / 2], points[1 + points.length / 2 + 1]);
                        // Closes the bottom gap between the corner, (136, 0) and arc point 0.
                        shapes.triangle(points[2], points[3],
                        136,  0,
                        points[4], points[5]);
                        // Closes the top gap between (272, WORLD_HEIGHT + 30), (136, WORLD_HEIGHT) and the last
                        // arc point.
                        shapes.triangle(points[0], points[1],
                        136,  WORLD_HEIGHT,
                        points[points.length-2], points[points.length-1]);
                        break;
                    case 4:
                    case 7:
                        shapes.color.set(highlightColor);
                        shapes.circle(136, (WORLD_HEIGHT/2) + 30,67);
                        shapes.color.set(trackColor);
                        shapes.circle(pivotX, (WORLD_HEIGHT/2) + 30,pivotY);
                        break;
                }
                break;
        }
        shapes.end();
        batch.begin();
        // The 154 by 35 arc strip is centred on x 136 at the bottom of the circle, spanning x 59
        // to 213.
        batch.draw(arcRegion, 136 - (154/2), WORLD_HEIGHT/2 - (134/2) + 30,154, 35);
        // the indicator region is written straight into the batch's vertex buffer
        TextureRegion region = indicator;
        // The indicator quad spans x 52.25 to 103.58333 and is 17.5 tall from here. The sprite's
        // own bounds are ignored; only its texture coordinates are used.
        float indicatorY = WORLD_HEIGHT/2 - 44.666668f + 30;
        // The vertex writes below need batch.drawing set; without it this throws before anything is
        // touched.
        if (!batch.drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        float[] vertices = batch.vertices;
        Texture texture = region.texture;
        // A full vertex array (write index equal to its length) leaves no room for the 20 floats
        // below, so batch.flush() runs first.
        if (texture != batch.lastTexture) {
            // switchTexture flushes pending quads before binding the new texture, so this branch
            // also leaves room for the 20 floats.
            batch.switchTexture(texture);
        } else if (batch.idx == vertices.length) {
            batch.flush();
        }
        float indicatorTop = 17.5f + indicatorY;
        float u = region.u;
        float v2 = region.v2;
        float u2 = region.u2;
        float v = region.v;
        float color = batch.colorPacked;
        int index = batch.idx;
        // The quad is four vertices of five floats each: x, y, packed colour, u, v. They are
        // written in SpriteBatch order: bottom-left, top-left, top-right, bottom-right. The v2
        // rows are the bottom edge.
        vertices[index] = 52.25f;
        vertices[index + 1] = indicatorY;
        vertices[index + 2] = color;
        vertices[index + 3] = u;
        vertices[index + 4] = v2;
        vertices[index + 5] = 52.25f;
        vertices[index + 6] = indicatorTop;
        vertices[index + 7] = color;
        vertices[index + 8] = u;
        vertices[index + 9] = v;
        vertices[index + 10] = 103.58333f;
        vertices[index + 11] = indicatorTop;
        vertices[index + 12] = color;
        vertices[index + 13] = u2;
        vertices[index + 14] = v;
        vertices[index + 15] = 103.58333f;
        vertices[index + 16] = indicatorY;
        vertices[index + 17] = color;
        vertices[index + 18] = u2;
        vertices[index + 19] = v2;
        // Advancing idx by 20 registers the quad. It renders at the next flush or at batch.end.
        batch.idx = index + 20;
        batch.draw(baseRegion, 0, 50, 272, 100);
        batch.end();
    }


    public LoadingRing(Texture baseRegion, Texture arcRegion, Texture indicatorRegion) {
        this.baseRegion = baseRegion;
        this.points = new float[26];
        this.pivotX = 272/2;
        // The circle starts at rest, so currentY equals startY and nothing moves until startY
        // changes.
        this.startY = currentY = ((WORLD_HEIGHT/2) + 30);
        this.speed = 3;
        points[0] = 272;
        points[1] = 30 + WORLD_HEIGHT;
        points[2] = 272;
        points[3] = 30;
        // steps is 20, so theta goes from 90 to 270 degrees in 18-degree steps over i = 0..10.
        // Example: i = 0 gives (136, WORLD_HEIGHT/2 - 37), the bottom; i = 5 gives (203,
        // WORLD_HEIGHT/2 + 30); i = 10 gives the top.
        for (int i = 0; i * 2 + 5 < points.length; i++) {
            double steps = points.length-6;
            double theta = (Math.PI * 2 / steps) * i+ (Math.PI/2);
            points[4+i*2] = 136 - (float)(Math.cos(theta) * 67);
            points[4+i*2+1] = WORLD_HEIGHT/2 - (float)(Math.sin(theta) * 67) + 30;
        }
        this.arcRegion = arcRegion;
        this.indicator = new Sprite(indicatorRegion);
    }
    /**
     * Blends each channel linearly with no clamping: amount 0 returns a, 1 returns b, and values
     * outside that range extrapolate. It returns a new Color on each call.
     */
    public final Color lerpColor(Color a, Color b, float amount) {
        return new Color(a.r * (1 - amount) + (b.r * amount),
        a.g * (1 - amount) + (b.g * amount),
        a.b * (1 - amount) + (b.b * amount),
        a.a * (1 - amount) + (b.a * amount));
    }
}
