// Stand-in for the ads SDK's rewarded video ad: a plain stand-in, nothing is fetched.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.reward.RewardItem;

public class RewardedVideoAdImpl implements RewardedVideoAd {
    /** When a test sets it, loads fail (the listener's onRewardedVideoAdFailedToLoad(3)). */
    public static boolean failLoads;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Load: completes later on the main looper. */
    public void loadAd(String unitId, AdRequest.Form request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                listener.onRewardedVideoAdFailedToLoad(3);
            } else {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Show when loaded: later on the main looper it opens, rewards and closes. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            // onRewardedVideoStarted and onRewardedVideoCompleted never fire here, and the three
            // calls arrive together; the real SDK spaces them over playback.
            listener.onRewardedVideoAdOpened();
            listener.onRewarded(new RewardItem());
            listener.onRewardedVideoAdClosed();
        });
    }
}
