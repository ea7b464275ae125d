package game.platform.android;

import b.c.b.a.f.a.zf;

import me.jorge.myfirstgame.AndroidLauncher;

public class RewardedAdTask implements Runnable {
    public final AdHolder adHolder;

    @Override
    public void run() {
        // If a() on the listener is true, b() runs; otherwise the launcher loads a rewarded ad.
        if (((zf) this.adHolder.adListener).a()) {
            ((zf) this.adHolder.adListener).b();
        } else {
            ((AndroidLauncher) this.adHolder.activity).loadRewardedAd();
        }
    }

    public RewardedAdTask(AdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
