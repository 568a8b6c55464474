package storage;

/**
 * The write side of the app's preferences (app.prefs.AppPreferences); the value comes first and the
 * key second.
 */
public interface Preferences {
    void putString(String value, String key);
}
