package app.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.torletix.tmdb.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity that applies the saved dark_mode and language_app preferences from the
 * "com.torletix.tmdb" file, opened in private mode (0).
 */
public abstract class LocaleActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // The preference is read only when a context was actually passed in; the night mode is set
        // before super so the delegate attaches with it.
        if (newBase != null) {
            Class<Boolean> type = boolean.class;
            // The stored value is parsed rather than read as a boolean. An absent key yields "",
            // which the following lines treat as no value.
            Object fromJson = new Gson().fromJson(newBase.getSharedPreferences("com.torletix.tmdb", 0).getString("dark_mode", ""), type);
            Boolean darkMode = (Boolean) Primitives.wrap(type).cast(fromJson);
            // a missing value counts as dark mode
            if (darkMode != null ? darkMode.booleanValue() : true) {
                AppCompatDelegate.setDefaultNightMode(2); // night mode on
            } else {
                AppCompatDelegate.setDefaultNightMode(1); // night mode off
            }
            super.attachBaseContext(localized(newBase));
        } else {
            super.attachBaseContext(null);
        }
    }

    /**
     * The base context the activity runs on: newBase reconfigured to the language_app locale.
     */
    private static Context localized(Context newBase) {
        Context context;
        // An empty or absent language_app falls back to R.string.region. Both branches then take
        // the same steps.
        String local = newBase.getSharedPreferences("com.torletix.tmdb", 0).getString("language_app", "");
        if (local != null && !local.isEmpty()) {
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            Locale locale = new Locale(local);
            // Locale.setDefault changes the default for the whole process, so later date, number
            // and string formatting follows the chosen language.
            Locale.setDefault(locale);
            config.setLocale(locale);
            // Setting layout direction from the locale mirrors layouts for right-to-left
            // languages.
            config.setLayoutDirection(locale);

            Context createConfigurationContext = newBase.createConfigurationContext(config);
            Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "context.createConfigurationContext(config)");
            context = new ContextWrapper(createConfigurationContext);
        } else {
            String local2 = newBase.getString(R.string.region);
            Intrinsics.checkNotNullExpressionValue(local2, "getString(R.string.region)");
            Configuration config2 = new Configuration(newBase.getResources().getConfiguration());
            Locale locale2 = new Locale(local2);
            Locale.setDefault(locale2);
            config2.setLocale(locale2);
            config2.setLayoutDirection(locale2);

            Context createConfigurationContext2 = newBase.createConfigurationContext(config2);
            Intrinsics.checkNotNullExpressionValue(createConfigurationContext2, "context.createConfigurationContext(config)");
            context = new ContextWrapper(createConfigurationContext2);
        }
        return context;
    }
}
