/*
 * A no-argument Kotlin function object bound to one SettingsFragment; each invoke sends the
 * fragment's NavController to the settings_appearance_fragment destination.
 */
package settingactions;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.setting.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Settings menu "interface" entry: opens the image quality, dark mode and storage screen. */
public final class InterfaceClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public InterfaceClickListener(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.getNavController().navigate(R.id.settings_appearance_fragment);
        // Returning Unit.INSTANCE satisfies Function0<Unit>, so the caller gets no result value.
        return Unit.INSTANCE;
    }
}
