package game.platform.android;

import android.app.Activity;

import game.core.main.services.AdHandler;

/**
 * Holds the ad objects and the activity whose UI thread runs the ad tasks.
 */
public class AdHolder implements AdHandler {
    public b.c.b.a.a.j adManager;
    public b.c.b.a.a.y.b_2 adListener;
    public Activity activity;

    public AdHolder(b.c.b.a.a.j adManager, b.c.b.a.a.y.b_2 adListener, Activity activity) {
        this.adManager = adManager;
        this.adListener = adListener;
        this.activity = activity;
    }
}
