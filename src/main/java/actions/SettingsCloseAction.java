/*
 * Kotlin zero-argument function behind the close button of the Feedback screen; invoke finishes
 * the hosting activity and returns Unit.
 */
package actions;


import com.torletix.tmdb.feature.presentation.fragment.information.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Feedback screen close button: finishes the hosting activity. */
public final class SettingsCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeedbackFragment fragment;

    public SettingsCloseAction(FeedbackFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // run while it is attached.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
