// Stand-in for the game engine's Batch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public interface Batch {
    /** Draws the texture in the given rectangle. */
    void draw(Texture texture, float x, float y, float width, float height);
}
