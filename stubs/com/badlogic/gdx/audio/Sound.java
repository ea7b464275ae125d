// Stand-in for the game engine's Sound.
package com.badlogic.gdx.audio;

/**
 * Lacks libGDX's loop, stop and dispose.
 */
public interface Sound {
    /** Plays at full volume. */
    long play();

    /** Plays at the given volume. */
    long play(float volume);
}
