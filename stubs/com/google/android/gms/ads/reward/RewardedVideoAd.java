// Stand-in for the ads SDK's rewarded video ad interface.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
