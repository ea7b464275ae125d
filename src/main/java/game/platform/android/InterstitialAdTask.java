package game.platform.android;

import android.os.RemoteException;

import b.c.b.a.f.a.ve2;
import com.badlogic.gdx.Gdx;

/**
 * Runs on the UI thread: shows the interstitial when it is loaded, otherwise requests another.
 */
public class InterstitialAdTask implements Runnable {
    public final AdHolder adHolder;

    @Override
    public void run() {
        ve2 adState = this.adHolder.adManager.a_5;
        boolean loaded = false;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // No ad object yet counts as not loaded.
            if (adState.e != null) {
                loaded = adState.e.d0();
            }
        } catch (RemoteException e) {
            // After a remote failure, loaded stays false and a new ad is requested.
            Gdx.error("#008 Must be called on the main UI thread.", e);
        }
        // Show the interstitial when it is loaded, otherwise request a new one
        if (loaded) {
            this.adHolder.adManager.a();
        } else {
            this.adHolder.adManager.a(new b.c.b.a.a.d_2.a_2().a());
        }
    }

    public InterstitialAdTask(AdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
