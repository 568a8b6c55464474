/*
 * Adapts a SeasonTableFragment into a Kotlin no-argument callback that finishes the fragment's
 * host activity when invoked.
 */
package details;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.season.SeasonTableFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CloseFragmentAction extends Lambda implements Function0 {
    public final SeasonTableFragment fragment;

    public CloseFragmentAction(SeasonTableFragment seasonTableFragment) {
        super(0);
        this.fragment = seasonTableFragment;
    }

    @Override
    public final Object invoke() {
        // getActivity returns null once the fragment is detached, so the call then does nothing
        // and still returns Unit.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
