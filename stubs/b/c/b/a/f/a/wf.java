// Stand-in for the ads SDK's reward item.
package b.c.b.a.f.a;

public class wf {
}
