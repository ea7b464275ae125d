/*
 * Wraps the engine's Preferences so coins, scores and upgrades are written through one object;
 * puts stay pending until flush, and save only calls flush.
 */
package app.levels;

import com.badlogic.gdx.Preferences;

/**
 * The game's saved values, kept in the engine's preferences.
 */
public class SaveData {
    public final Preferences preferences;

    public SaveData(Preferences preferences) {
        this.preferences = preferences;
    }

    public void putInt(String key, int value) {
        preferences.putInteger(key, value);
    }

    public void putString(String key, String value) {
        preferences.putString(key, value);
    }

    public void flush() {
        preferences.flush();
    }

    public void save() {
        flush();
    }
}
