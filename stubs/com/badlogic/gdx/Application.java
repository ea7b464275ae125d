// Stand-in for the game engine's Application interface: the Android backend's activity implements it.
package com.badlogic.gdx;

/**
 * Declares nothing, unlike libGDX's Application, which declares logging and accessors.
 */
public interface Application {
}
