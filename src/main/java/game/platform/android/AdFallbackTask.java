package game.platform.android;

import b.c.b.a.f.a.zf;

import me.jorge.myfirstgame.AndroidLauncher;

public class AdFallbackTask implements Runnable {
    public final AdHolder adHolder;

    @Override
    public void run() {
        // Only when a() is false does this load a rewarded ad.
        if (((zf) this.adHolder.adListener).a()) {
            return;
        }
        ((AndroidLauncher) this.adHolder.activity).loadRewardedAd();
    }

    public AdFallbackTask(AdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
