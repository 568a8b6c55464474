/*
 * Navigation animation presets shared as static NavOptions. The slide and fade sets are built
 * once, and two further names point at the same instances.
 */
package app.ui2;

import com.torletix.tmdb.R;

import androidx.navigation.NavOptions;

public final class CustomTabsOptions {
    public static final NavOptions fadeOptions;
    public static final NavOptions slideOptions;
    // The names other callers use for the same two sets.
    public static final NavOptions defaultOptions;
    public static final NavOptions dialogOptions;

    public CustomTabsOptions() {
    }

    static {
        // The last four arguments are the enter, exit, pop-enter and pop-exit animations. Popping
        // reverses the slide, entering from the left and leaving to the right.
        slideOptions = new NavOptions(false, false, -1, false, false, R.anim.anim_from_right, R.anim.anim_to_left,
                R.anim.anim_from_left, R.anim.anim_to_right);
        fadeOptions = new NavOptions(false, false, -1, false, false, R.anim.anim_fade_in, R.anim.anim_fade_out,
                R.anim.anim_fade_in, R.anim.anim_fade_out);
        defaultOptions = slideOptions;
        dialogOptions = fadeOptions;
    }
}
