package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept as strings in the "com.torletix.tmdb" shared preferences.
 */
public final class AppPreferences implements storage.Preferences {
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.torletix.tmdb", 0);
    }

    /**
     * Takes the value first and the key second.
     */
    public final void save(String value, String key) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Same as save: the value first and the key second.
     */
    @Override
    public final void putString(String value, String key) {
        save(value, key);
    }

    /**
     * The stored text, or null when the key was never written.
     */
    public final String get(String key) {
        return preferences.getString(key, null);
    }

    public final String getString(String key) {
        return preferences.getString(key, "");
    }
}
