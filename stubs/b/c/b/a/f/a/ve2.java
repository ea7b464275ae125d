// Stand-in for the ads SDK's interstitial ad state.
package b.c.b.a.f.a;

public class ve2 {
    /** The loaded ad; null until a load succeeds. */
    public LoadedAd e;

    public static class LoadedAd {
        public boolean shown;

        /** Loaded and not yet shown. */
        public boolean d0() {
            return !shown;
        }
    }
}
