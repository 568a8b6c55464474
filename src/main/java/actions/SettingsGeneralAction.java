/*
 * Kotlin zero-argument function for the general entry of the Feedback screen: invoke navigates the
 * fragment's NavController to the settings_general_fragment destination.
 */
package actions;

import com.torletix.tmdb.R;

import com.torletix.tmdb.feature.presentation.fragment.information.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Feedback screen "general" entry: opens the app language, report and ask-before-exit screen. */
public final class SettingsGeneralAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeedbackFragment fragment;

    public SettingsGeneralAction(FeedbackFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The id must be reachable from the current destination of the graph, or navigate throws
        // IllegalArgumentException.
        fragment.getNavController().navigate(R.id.settings_general_fragment);
        return Unit.INSTANCE;
    }
}
