// Stand-in for the game engine's Android application base interface.
package b.b.a.m.a;

public interface c_2 {
}
