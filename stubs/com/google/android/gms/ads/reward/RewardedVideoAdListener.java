// Stand-in for the ads SDK's rewarded video ad listener.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    /** Loaded. */
    void onRewardedVideoAdLoaded();

    /** Left the application. */
    void onRewardedVideoAdLeftApplication();

    /** Opened. */
    void onRewardedVideoAdOpened();

    /** Closed. */
    void onRewardedVideoAdClosed();

    /** Started. */
    void onRewardedVideoStarted();

    /** Rewarded. */
    void onRewarded(RewardItem reward);

    /** Failed to load, with an error code. */
    void onRewardedVideoAdFailedToLoad(int error);

    /** Completed. */
    void onRewardedVideoCompleted();
}
