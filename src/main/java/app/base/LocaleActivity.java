package app.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import com.torletix.tmdb.R;

import e.e_2;
import e.g_2;

import h8.i_2;

import java.util.Locale;

import app.eventloop.e0_2;

import w5.w0_2;

/**
 * Base activity that applies the saved dark_mode and language_app preferences from the
 * "com.torletix.tmdb" file, opened in private mode (0).
 */
public abstract class LocaleActivity extends e_2 {

    @Override
    public final void attachBaseContext(Context newBase) {
        // super runs first. The preference is read only when a context was actually passed in.
        super.attachBaseContext(newBase);

        if (newBase != null) {
            Class<Boolean> type = boolean.class;
            // The stored value is parsed rather than read as a boolean. An absent key yields "",
            // which the following lines treat as no value.
            Object fromJson = new i_2().d(newBase.getSharedPreferences("com.torletix.tmdb", 0).getString("dark_mode", ""), type);
            Boolean darkMode = (Boolean) w0_2.t(type).cast(fromJson);
            // a missing value counts as dark mode
            if (darkMode != null ? darkMode.booleanValue() : true) {
                g_2.w(2); // night mode on
            } else {
                g_2.w(1); // night mode off
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context;
        // An empty or absent language_app falls back to R.string.region. Both branches then take
        // the same steps.
        String local = getSharedPreferences("com.torletix.tmdb", 0).getString("language_app", "");
        if (local != null && !local.isEmpty()) {
            Configuration config = getResources().getConfiguration();
            Locale locale = new Locale(local);
            // Locale.setDefault changes the default for the whole process, so later date, number
            // and string formatting follows the chosen language.
            Locale.setDefault(locale);
            config.setLocale(locale);
            // Setting layout direction from the locale mirrors layouts for right-to-left
            // languages.
            config.setLayoutDirection(locale);

            Context createConfigurationContext = createConfigurationContext(config);
            e0_2.h(createConfigurationContext, "context.createConfigurationContext(config)");
            context = new ContextWrapper(createConfigurationContext);
        } else {
            String local2 = getString(R.string.region);
            e0_2.h(local2, "getString(R.string.region)");
            Configuration config2 = getResources().getConfiguration();
            Locale locale2 = new Locale(local2);
            Locale.setDefault(locale2);
            config2.setLocale(locale2);
            config2.setLayoutDirection(locale2);

            Context createConfigurationContext2 = createConfigurationContext(config2);
            e0_2.h(createConfigurationContext2, "context.createConfigurationContext(config)");
            context = new ContextWrapper(createConfigurationContext2);
        }
    }
}
