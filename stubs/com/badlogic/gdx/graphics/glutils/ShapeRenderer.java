// Stand-in for the game engine's ShapeRenderer: the renderer stand-in draws nothing, but begin and
// end are checked as the real one does.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;


public class ShapeRenderer {
    /**
     * Only Filled exists here; libGDX also has Point and Line.
     */
    public enum ShapeType { Filled }

    /** Current colour. */
    public final Color color = new Color(Color.WHITE);
    private ShapeType shapeType;

    /** Begin. */
    public void begin(ShapeType type) {
        if (shapeType != null) throw new IllegalStateException("Call end() before beginning a new shape batch.");
        shapeType = type;
    }

    /** End. */
    public void end() {
        shapeType = null;
    }

    public void setColor(float r, float green, float b, float alpha) {
        color.set(new Color(r, green, b, alpha));
    }

    /** Rectangle. */
    public void rect(float x, float y, float width, float height) {
        check();
    }

    /** Rectangle with a colour at each corner. */
    public void rect(float x, float y, float width, float height, Color c1, Color c2, Color c3, Color c4) {
        check();
    }

    /** Circle. */
    public void circle(float x, float y, float radius) {
        check();
    }

    /** Arc. */
    public void arc(float x, float y, float radius, float start, float degrees) {
        check();
    }

    /** Triangle. */
    public void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        check();
    }

    private void check() {
        // Any begun type passes; libGDX also checks the shape suits the begun type.
        if (shapeType == null) throw new IllegalStateException("begin must be called first.");
    }
}
