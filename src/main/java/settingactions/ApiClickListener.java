/*
 * A no-argument Kotlin function object bound to one SettingsFragment; each invoke sends that
 * fragment's NavController to the settings_content_fragment destination and returns Unit.
 */
package settingactions;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.setting.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Settings menu "API" entry: opens the adult content, notification and API language screen. */
public final class ApiClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public ApiClickListener(SettingsFragment fragment) {
        // Arity 0 matches Function0, the no-argument function type that invoke implements.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.getNavController().navigate(R.id.settings_content_fragment);
        return Unit.INSTANCE;
    }
}
