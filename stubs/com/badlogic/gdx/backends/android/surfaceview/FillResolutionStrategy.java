// Stand-in for the game engine's fill resolution strategy.
package com.badlogic.gdx.backends.android.surfaceview;

public class FillResolutionStrategy implements ResolutionStrategy {
}
