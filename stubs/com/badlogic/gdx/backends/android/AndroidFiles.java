// Stand-in for the game engine's Android files: opens the app's assets.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AndroidFiles {
    private final AssetManager assets;

    /**
     * localPath is ignored; only assets can be read.
     */
    public AndroidFiles(AssetManager assets, String localPath) {
        this.assets = assets;
    }

    /** Opens an internal asset; throws when it is missing. */
    public InputStream read(String path) throws IOException {
        return assets.open(path);
    }
}
