// Stand-in for the ads SDK's interstitial ad: a plain stand-in, nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.InternalInterstitialAd;

public class InterstitialAd {
    /** Ad state: its field e is set when a load succeeds. */
    public final InternalInterstitialAd internalAd = new InternalInterstitialAd();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Unit id (unused: nothing is fetched). */
    public void setAdUnitId(String unitId) {
    }

    /** Load: completes later on the main looper. */
    public void loadAd(AdRequest request) {
        // Every load succeeds, and no listener callback reports it; the real SDK calls onAdLoaded
        // or onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> internalAd.adManager = new InternalInterstitialAd.AdManager());
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Show when loaded: the ad is used up and the listener hears the close later on the main looper. */
    public void show() {
        if (internalAd.adManager == null || internalAd.adManager.shown) return;
        internalAd.adManager.shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
