/*
 * Runs on the UI thread: shows the interstitial if its internal ad manager reports ready,
 * otherwise starts a fresh load.
 */
package game.platform.android;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.InternalInterstitialAd;
import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAdTask implements Runnable {
    public final AdHolder adHolder;

    @Override
    public void run() {
        InternalInterstitialAd adState = this.adHolder.interstitialAd.internalAd;
        boolean loaded = false;
        try {
            // With no ad manager yet, the ad counts as not loaded.
            if (adState.adManager != null) {
                loaded = adState.adManager.isReady();
            }
        } catch (RemoteException e) {
            Gdx.error("#008 Must be called on the main UI thread.", e);
        }
        // Show the interstitial when it is loaded, otherwise request a new one
        if (loaded) {
            this.adHolder.interstitialAd.show();
        } else {
            this.adHolder.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public InterstitialAdTask(AdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
