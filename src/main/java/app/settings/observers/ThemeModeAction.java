package app.settings.observers;

import theme.ThemeManager;

import functions.Function0;

import internal.LambdaBase;

import core.Unit;

public final class ThemeModeAction extends LambdaBase implements Function0 {
    public final boolean enabled;

    public ThemeModeAction(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Maps true to mode 2 and false to mode 1; no other value is ever passed.
        ThemeManager.setThemeMode((enabled) ? 2 : 1);
        return Unit.INSTANCE;
    }
}
