/*
 * Leaves the details list screen by navigating up the fragment's back stack when invoked.
 */
package app.details;

import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryDetailsLoadAction extends Lambda implements Function0 {
    public final DetailsListFragment fragment;

    public RetryDetailsLoadAction(final DetailsListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        // navigateUp moves to the parent destination; its boolean result is ignored.
        fragment.getNavController().navigateUp();
        return Unit.INSTANCE;
    }
}
