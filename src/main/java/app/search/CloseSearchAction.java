/*
 * Zero-argument Kotlin function that finishes the Activity hosting the SearchFragment, which
 * closes the search screen.
 */
package app.search;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CloseSearchAction extends Lambda implements Function0 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke() {
        // getActivity returns null once the fragment is detached, and in that case nothing
        // happens.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    public CloseSearchAction(SearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
