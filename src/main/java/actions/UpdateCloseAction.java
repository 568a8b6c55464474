/*
 * Kotlin zero-argument function behind the Update screen's close button; invoke finishes the
 * activity holding the fragment and returns Unit.
 */
package actions;

import com.torletix.tmdb.feature.presentation.fragment.information.UpdateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Close button of the Update screen: finishes the hosting activity. */
public final class UpdateCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final UpdateFragment fragment;

    public UpdateCloseAction(UpdateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException unless the fragment is still attached.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
