// Stand-in for the game engine's Sound.
package b.b.a.l;

public interface b_2 {
    /** Plays at full volume. */
    long X();

    /** Plays at the given volume. */
    long a(float volume);
}
