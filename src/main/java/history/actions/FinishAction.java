/*
 * Finishes the activity that hosts the given HistoryFragment when invoked.
 */
package history.actions;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.history.HistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda implements Function0 {
    public final HistoryFragment fragment;

    public FinishAction(HistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Activity activity = this.fragment.getActivity();
        // getActivity returns null while the fragment is detached, and in that case the call does
        // nothing instead of throwing.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
