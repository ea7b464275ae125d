// Stand-in for the ads SDK's rewarded video ad interface.
package b.c.b.a.a.y;

public interface b_2 {
}
