// Stand-in for the game engine's Texture: the image is read from the assets, the renderer stand-in
// draws nothing.
package com.badlogic.gdx.graphics;

import java.io.IOException;
import java.io.InputStream;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.Gdx;

public class Texture {
    public Texture(String assetPath) {
        try (InputStream in = Gdx.files.read(assetPath)) {
            in.readAllBytes();
        } catch (IOException e) {
            // The IOException cause is dropped; libGDX chains it.
            throw new GdxRuntimeException("Couldn't load file: " + assetPath);
        }
    }
}
