// Stand-in for the game engine's Application interface: the Android backend's activity implements it.
package b.b.a;

public interface a_2 {
}
