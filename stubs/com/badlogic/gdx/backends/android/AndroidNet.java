// Stand-in for the game engine's Android net (plain stand-in: does nothing).
package com.badlogic.gdx.backends.android;

public class AndroidNet {
    public AndroidNet(AndroidApplication app, AndroidApplicationConfiguration config) {
    }
}
