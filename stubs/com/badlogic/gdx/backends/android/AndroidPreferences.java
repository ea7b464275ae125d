// Stand-in for the game engine's Android preferences: a small working replacement over SharedPreferences.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

/**
 * Only integer and string puts exist here; libGDX also offers getters, other types, remove and
 * clear.
 */
public class AndroidPreferences implements Preferences {
    public final SharedPreferences sharedPrefs;
    private SharedPreferences.Editor pending;

    public AndroidPreferences(SharedPreferences a) {
        this.sharedPrefs = a;
    }

    @Override
    public Preferences putInteger(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    @Override
    public Preferences putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    @Override
    public void flush() {
        if (pending != null) {
            pending.commit();
            pending = null;
        }
    }

    private SharedPreferences.Editor editor() {
        if (pending == null) pending = sharedPrefs.edit();
        return pending;
    }
}
