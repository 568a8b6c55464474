/*
 * Loads SharedPreferences lazily on a background executor and offers write helpers that return
 * false instead of writing while the preferences are not loaded. getInstance builds one shared
 * store with a single-thread executor, and initPrefs queues a BackgroundRunnable with this store
 * and a context. Each put call first asks for initialization when prefs is null and writes only
 * once prefs is set.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import core.CoreApp;

import perf.PerfLogger;

import tasks.BackgroundRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Accesses {@link SharedPreferences} on disk from the device.
 *
 * <p>{@link SharedPreferences} are loaded on the {@link ExecutorService} provided.
 */
public final class PreferenceStore {

  public static final PerfLogger logger = PerfLogger.getInstance();
  public static PreferenceStore instance = null;
  /**
   * Volatile because a value set on the executor thread must be seen by callers on other threads.
   */
  public volatile SharedPreferences prefs = null;
  public final ExecutorService executor;

  /**
   * Synchronized so that concurrent first calls create only one store.
   */
  public static synchronized PreferenceStore getInstance() {
    if (instance == null) {
      instance = new PreferenceStore(Executors.newSingleThreadExecutor());
    }

    return instance;
  }

  public PreferenceStore(ExecutorService start) {
    this.executor = start;
  }

  public final synchronized void initPrefs(Context context) {
    // A null context, as returned by getContext before the app is initialized, queues nothing.
    if (this.prefs == null && context != null) {
      this.executor.execute(new BackgroundRunnable(this, context, 5));
    }
  }

  public final Context getContext() {
    try {
      // Throws while the app is not initialized yet.
      CoreApp.getInstance();
    } catch (IllegalStateException e) {
      // A null here makes initPrefs a no-op, so the caller's put returns false.
      return null;
    }
    CoreApp app = CoreApp.getInstance();
    app.ensureValid();
    return app.applicationContext;
  }

  public final boolean putString2(String key, String value) {
    if (prefs == null) {
      initPrefs(getContext());
      // Loading runs on the executor, so this recheck fails unless prefs was set before this call
      // returned.
      if (prefs == null) {
        return false;
      }
    }

    // A null value removes the key.
    if (value == null) {
      // apply() queues the write to disk, so the method returns before the value is persisted.
      prefs.edit().remove(key).apply();
    } else {
      prefs.edit().putString(key, value).apply();
    }

    return true;
  }

  public final boolean putFloat2(String key, float value) {
    if (prefs == null) {
      initPrefs(getContext());
      if (prefs == null) {
        return false;
      }
    }

    prefs.edit().putFloat(key, value).apply();
    return true;
  }

  public final boolean putLong2(String key, long value) {
    if (prefs == null) {
      initPrefs(getContext());
      if (prefs == null) {
        return false;
      }
    }

    prefs.edit().putLong(key, value).apply();
    return true;
  }

  public final boolean putBoolean2(String key, boolean value) {
    if (prefs == null) {
      initPrefs(getContext());
      if (prefs == null) {
        return false;
      }
    }

    prefs.edit().putBoolean(key, value).apply();
    return true;
  }
}
