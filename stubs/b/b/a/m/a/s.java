// Stand-in for the game engine's Android preferences: a small working replacement over SharedPreferences.
package b.b.a.m.a;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

public class s implements Preferences {
    public final SharedPreferences a;
    private SharedPreferences.Editor pending;

    public s(SharedPreferences a) {
        this.a = a;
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
        if (pending == null) pending = a.edit();
        return pending;
    }
}
