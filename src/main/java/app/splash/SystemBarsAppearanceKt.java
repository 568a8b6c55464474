/*
 * Maps the theme's light status bar and light navigation bar attributes onto the decor view's
 * system bar appearance.
 */
package app.splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsController;

public final class SystemBarsAppearanceKt {
    public static final void applySystemBarsAppearance(
            Resources.Theme theme, View decor) {
        applySystemBarsAppearanceWithTypedValue(theme, decor, new TypedValue());
    }

    public static final void applySystemBarsAppearanceWithTypedValue(
            Resources.Theme theme,
            View decor,
            TypedValue tv) {
        // Starts empty, so an attribute that is unresolved or false leaves its flag out.
        int appearance = 0;
        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, tv, true)
                && tv.data != 0) {
            appearance |= WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        }
        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, tv, true)
                && tv.data != 0) {
            appearance |= WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        }

        WindowInsetsController insetsController = decor.getWindowInsetsController();
        // The mask names both flags, so a flag missing from appearance is cleared: if only
        // windowLightStatusBar is true, status bars turn light and navigation bars lose the light
        // appearance.
        insetsController.setSystemBarsAppearance(
                appearance,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
