// Stand-in for the ads SDK's interstitial ad state.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class InternalInterstitialAd {
    /** The loaded ad; null until a load succeeds. */
    public AdManager adManager;

    public static class AdManager {
        public boolean shown;

        /** Loaded and not yet shown (a remote call in the real SDK, hence RemoteException). */
        public boolean isReady() throws RemoteException {
            return !shown;
        }
    }
}
