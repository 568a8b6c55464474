package app.ui2;

import com.torletix.tmdb.R;

import k1.u_2;

/**
 * Two shared option sets that differ only in their enter and exit animations.
 */
public final class CustomTabsOptions {
    public static final u_2 fadeOptions;
    public static final u_2 slideOptions;

    public CustomTabsOptions() {
    }

    static {
        // The slide set enters from the right and exits to the left, then reverses on return.
        slideOptions = new u_2(false, false, -1, false, false, R.anim.anim_from_right, R.anim.anim_to_left,
                R.anim.anim_from_left, R.anim.anim_to_right);
        // The fade set uses fade-in and fade-out for both directions.
        fadeOptions = new u_2(false, false, -1, false, false, R.anim.anim_fade_in, R.anim.anim_fade_out,
                R.anim.anim_fade_in, R.anim.anim_fade_out);
    }
}
