/*
 * Sets the process-wide default night mode through AppCompatDelegate.setDefaultNightMode. Enabled
 * true gives MODE_NIGHT_YES (2) and false gives MODE_NIGHT_NO (1).
 */
package app.settings.observers;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ThemeModeAction extends Lambda implements Function0 {
    public final boolean enabled;

    public ThemeModeAction(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        AppCompatDelegate.setDefaultNightMode((enabled) ? 2 : 1);
        return Unit.INSTANCE;
    }
}
