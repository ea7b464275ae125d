/*
 * Bundles the interstitial ad, the rewarded video ad and the hosting activity. GameMain casts its
 * AdHandler to this type, and the ad tasks read these fields on the activity's UI thread.
 */
package game.platform.android;

import android.app.Activity;

import game.core.main.services.AdHandler;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class AdHolder implements AdHandler {
    public InterstitialAd interstitialAd;
    public RewardedVideoAd rewardedVideoAd;
    public Activity activity;

    public AdHolder(InterstitialAd adManager, RewardedVideoAd adListener, Activity activity) {
        this.interstitialAd = adManager;
        this.rewardedVideoAd = adListener;
        this.activity = activity;
    }
}
