// Stand-in for the game engine's MathUtils random helpers.
package b.b.a.q;

import java.util.Random;

public final class e_2 {
    public static final Random random = new Random();

    /** Random int from start to end, both included. */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** Random float from start to end. */
    public static float b(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** Random int from 0 to range, both included. */
    public static int c(int range) {
        return random.nextInt(range + 1);
    }

    /** Random float from 0 to range. */
    public static float c(float range) {
        return random.nextFloat() * range;
    }

    /** True with the given chance. */
    public static boolean d(float chance) {
        return random.nextFloat() < chance;
    }
}
