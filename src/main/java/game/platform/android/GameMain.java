package game.platform.android;

import b.b.a.m.a.l;
import b.b.a.o.p.m;
import b.b.a.o.r.n;

import com.google.firebase.iid.FirebaseInstanceId;

import app.scene.Wallet;
import game.core.main.services.AdHandler;
import app.levels.SaveData;
import app.levels.TextEntry;

import me.jorge.myfirstgame.AndroidLauncher;

public class GameMain extends b.b.a.d_2 {
    public static m assets;
    public static float scale;
    public static float scaleX;
    public static float scaleY;
    public int adCounter;
    public AdHandler adHandler;
    public SaveData gameData;
    public n batch;
    public LauncherRef launcherRef;
    public int pointsSinceAd;
    public TextEntry screenManager;
    public m viewport;

    public GameMain(AdHandler adHandler, LauncherRef launcherRef) {
        this.adHandler = adHandler;
        this.launcherRef = launcherRef;
    }

    // Shows an interstitial on every third call or once enough points have been collected
    public void showAdIfDue(int points) {
        this.adCounter++;
        this.pointsSinceAd += points;
        // This check comes first; points reset on either path but the counter never does, so every
        // third call still shows an ad.
        if (this.adCounter % 3 == 0) {
            AdHolder holder = (AdHolder) this.adHandler;
            System.out.println("Show ad");
            // The ad task must run on the activity's UI thread.
            holder.activity.runOnUiThread(new InterstitialAdTask(holder));
            this.pointsSinceAd = 0;
        } else if (this.pointsSinceAd > 1600) {
            AdHolder holder = (AdHolder) this.adHandler;
            System.out.println("Show ad");
            holder.activity.runOnUiThread(new InterstitialAdTask(holder));
            this.pointsSinceAd = 0;
        }
    }

    public void saveHardcoreHighscore(int score) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        // The user id is fetched again before every score write.
        launcher.userId = FirebaseInstanceId.h().a();
        launcher.firestore.a("users").a(launcher.userId).a("HardcoreHighscore", score);
    }

    public void saveHighscore(int score) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        launcher.userId = FirebaseInstanceId.h().a();
        launcher.firestore.a("users").a(launcher.userId).a("Highscore", score);
    }

    public void showAd() {
        AdHolder holder = (AdHolder) this.adHandler;
        // The fallback task loads a rewarded ad only when a() is false.
        holder.activity.runOnUiThread(new AdFallbackTask(holder));
    }

    @Override
    public void a(b.b.a.j screen) {
        b.b.a.j previous = this.a_5;
        if (previous != null) {
            // The outgoing screen gets O() before the new one is set and gets N().
            previous.O();
        }
        this.a_5 = screen;
        if (screen != null) {
            screen.N();
            b.b.a.j current = this.a_5;
            l graphics = (l) a.d.b.a_2.f;
            // The new screen receives the two graphics values right after N().
            current.a(graphics.b_4, graphics.c);
        }
        TextEntry manager = this.screenManager;
        // Cast expects every screen passed here to be a Wallet; null passes the cast.
        Wallet newScreen = (Wallet) screen;
        System.out.println("Changed screen to " + newScreen);
        manager.currentScreen = newScreen;
    }
}
