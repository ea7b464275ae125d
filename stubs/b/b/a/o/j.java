// Stand-in for the game engine's Texture: the image is read from the assets, the renderer stand-in
// draws nothing.
package b.b.a.o;

import java.io.IOException;
import java.io.InputStream;

import b.b.a.t.g;

public class j {
    public j(String assetPath) {
        try (InputStream in = a.d.b.a_2.i.read(assetPath)) {
            in.readAllBytes();
        } catch (IOException e) {
            throw new g("Couldn't load file: " + assetPath);
        }
    }
}
