/*
 * A no-argument Kotlin function object bound to one SettingsFragment; each invoke sends the
 * fragment's NavController to the settings_general_fragment destination.
 */
package settingactions;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.setting.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Settings menu "general" entry: opens the app language, report and ask-before-exit screen. */
public final class GeneralClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public GeneralClickListener(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // navigate by ID throws IllegalArgumentException if this destination is not reachable from
        // the controller's current destination.
        fragment.getNavController().navigate(R.id.settings_general_fragment);
        return Unit.INSTANCE;
    }
}
