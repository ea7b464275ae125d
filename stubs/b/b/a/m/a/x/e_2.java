// Stand-in for the game engine's Android resolution strategy.
package b.b.a.m.a.x;

public interface e_2 {
}
