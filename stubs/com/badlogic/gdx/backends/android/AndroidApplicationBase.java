// Stand-in for the game engine's Android application base interface.
package com.badlogic.gdx.backends.android;

public interface AndroidApplicationBase {
}
