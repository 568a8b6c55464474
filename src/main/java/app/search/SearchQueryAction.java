/*
 * Zero-argument Kotlin function that runs a search on the fragment's view model with the captured
 * text.
 */
package app.search;

import android.text.Editable;

import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchQueryAction extends Lambda implements Function0 {
    public final SearchFragment fragment;
    public final Editable text;

    @Override
    public final Object invoke() {
        SearchFragment fragment = this.fragment;
        int initialIndex = SearchFragment.INITIAL_INDEX;

        // The Editable is read when the action runs rather than when it was built, so later edits
        // to that same object are included; String.valueOf turns a null text into the string
        // "null".
        fragment.getViewModel().search(String.valueOf(text));
        return Unit.INSTANCE;
    }

    public SearchQueryAction(SearchFragment fragment, Editable text) {
        super(0);
        this.fragment = fragment;
        this.text = text;
    }
}
