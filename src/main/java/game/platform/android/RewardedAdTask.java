package game.platform.android;

import com.google.android.gms.internal.ads.RewardedVideoAdImpl;

import me.jorge.myfirstgame.AndroidLauncher;

public class RewardedAdTask implements Runnable {
    public final AdHolder adHolder;

    @Override
    public void run() {
        // Shows the rewarded ad when it is loaded; otherwise the launcher loads one.
        if (((RewardedVideoAdImpl) this.adHolder.rewardedVideoAd).isLoaded()) {
            ((RewardedVideoAdImpl) this.adHolder.rewardedVideoAd).show();
        } else {
            ((AndroidLauncher) this.adHolder.activity).loadRewardedAd();
        }
    }

    public RewardedAdTask(AdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
