/*
 * Closes the activity hosting the details fragment when invoked; requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package app.details;

import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final DetailsTableFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().finish();

        return Unit.INSTANCE;
    }

    public FinishActivityAction(DetailsTableFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
