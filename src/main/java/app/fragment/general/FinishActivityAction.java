/*
 * Closes the fragment's hosting activity when run, and does nothing when getActivity returns null
 * because the fragment is detached.
 */
package app.fragment.general;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.general.GeneralFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final GeneralFragment fragment;

    public FinishActivityAction(GeneralFragment generalFragment) {
        super(0);
        this.fragment = generalFragment;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
