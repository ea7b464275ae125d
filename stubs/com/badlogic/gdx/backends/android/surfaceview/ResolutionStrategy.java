// Stand-in for the game engine's Android resolution strategy.
package com.badlogic.gdx.backends.android.surfaceview;

public interface ResolutionStrategy {
}
