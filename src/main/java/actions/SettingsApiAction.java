/*
 * Kotlin zero-argument function for one entry of the Feedback screen: invoke asks the fragment's
 * NavController to move to the settings_content_fragment destination.
 */
package actions;

import com.torletix.tmdb.R;

import com.torletix.tmdb.feature.presentation.fragment.information.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Feedback screen "API" entry: opens the adult content, notification and API language screen. */
public final class SettingsApiAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeedbackFragment fragment;

    public SettingsApiAction(FeedbackFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // NavController.navigate throws IllegalArgumentException when the current destination
        // cannot reach this id.
        fragment.getNavController().navigate(R.id.settings_content_fragment);
        return Unit.INSTANCE;
    }
}
