// Stand-in for the game engine's MathUtils random helpers.
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
    /**
     * java.util.Random here; libGDX uses its own RandomXS128, so seeded sequences differ.
     */
    public static final Random random = new Random();

    /** Random int from start to end, both included. */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** Random float from start to end. */
    public static float random(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** Random int from 0 to range, both included. */
    public static int random(int range) {
        return random.nextInt(range + 1);
    }

    /** Random float from 0 to range. */
    public static float random(float range) {
        return random.nextFloat() * range;
    }

    /** True with the given chance. */
    public static boolean randomBoolean(float chance) {
        return random.nextFloat() < chance;
    }
}
