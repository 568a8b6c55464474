/*
 * Kotlin zero-argument function the About screen runs to leave: invoke finishes the activity that
 * hosts the fragment and returns Unit.
 */
package actions;

import com.torletix.tmdb.feature.presentation.fragment.information.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Close button of the About screen: finishes the hosting activity. */
public final class AboutCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutFragment fragment;

    public AboutCloseAction(AboutFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
