// Stand-in for the ads SDK's entry point.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    /** Initialize: nothing to do. */
    public void initialize(Context context, String appId, OnInitializationCompleteListener listener) {
    }

    /** A new rewarded video ad. */
    public RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAdImpl();
    }
}
