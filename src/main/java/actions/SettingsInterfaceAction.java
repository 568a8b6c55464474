/*
 * Kotlin zero-argument function for the interface entry of the Feedback screen: invoke moves the
 * fragment's NavController to settings_appearance_fragment.
 */
package actions;

import com.torletix.tmdb.R;

import com.torletix.tmdb.feature.presentation.fragment.information.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Feedback screen "interface" entry: opens the image quality, dark mode and storage screen. */
public final class SettingsInterfaceAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeedbackFragment fragment;

    public SettingsInterfaceAction(FeedbackFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // getNavController is the fragment's own accessor; navigate throws
        // IllegalArgumentException for an id the current destination cannot reach.
        fragment.getNavController().navigate(R.id.settings_appearance_fragment);
        return Unit.INSTANCE;
    }
}
