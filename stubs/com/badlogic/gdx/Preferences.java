// Stand-in for the game engine's Preferences interface.
package com.badlogic.gdx;

/**
 * libGDX's Preferences also declares getters, clear and remove.
 */
public interface Preferences {
    Preferences putInteger(String key, int value);

    Preferences putString(String key, String value);

    void flush();
}
