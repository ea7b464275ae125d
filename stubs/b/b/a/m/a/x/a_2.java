// Stand-in for the game engine's fill resolution strategy.
package b.b.a.m.a.x;

public class a_2 implements e_2 {
}
