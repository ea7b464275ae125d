// Stand-in for the game engine's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    /** u, v, u2, v2. */
    public float u, v, u2 = 1f, v2 = 1f;

    public TextureRegion(Texture texture) {
        this.texture = texture;
    }
}
