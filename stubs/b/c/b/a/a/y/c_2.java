// Stand-in for the ads SDK's rewarded video ad listener.
package b.c.b.a.a.y;

import b.c.b.a.f.a.wf;

public interface c_2 {
    /** Loaded. */
    void B();

    /** Left the application. */
    void C();

    /** Opened. */
    void h0();

    /** Closed. */
    void Y();

    /** Started. */
    void c0();

    /** Rewarded. */
    void a(wf reward);

    /** Failed to load, with an error code. */
    void c(int error);

    /** Completed. */
    void b0();
}
