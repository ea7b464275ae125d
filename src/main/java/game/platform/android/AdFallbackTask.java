/*
 * Runnable that checks the holder's rewarded ad and asks the launcher to load one when none is
 * ready; it reads the holder's fields and keeps no other state.
 */
package game.platform.android;

import com.google.android.gms.internal.ads.RewardedVideoAdImpl;

import me.jorge.myfirstgame.AndroidLauncher;

public class AdFallbackTask implements Runnable {
    public final AdHolder adHolder;

    @Override
    public void run() {
        // Loads a rewarded ad only when none is loaded.
        if (((RewardedVideoAdImpl) this.adHolder.rewardedVideoAd).isLoaded()) {
            return;
        }
        ((AndroidLauncher) this.adHolder.activity).loadRewardedAd();
    }

    public AdFallbackTask(AdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
