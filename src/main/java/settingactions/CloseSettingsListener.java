/*
 * A no-argument Kotlin function object bound to one SettingsFragment; invoke finishes the activity
 * hosting that fragment and returns Unit.
 */
package settingactions;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.setting.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Settings menu close button: leaves the settings (finishes the hosting activity). */
public final class CloseSettingsListener extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public CloseSettingsListener(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
