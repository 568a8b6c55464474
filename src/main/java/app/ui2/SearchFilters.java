/*
 * Parallel lists for the search filter. The API type string at an index pairs with the label
 * resource at the same index, so both lists must keep the same order and length.
 */
package app.ui2;

import com.torletix.tmdb.R;

import app.flow.UiText;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchFilters {
    public static final List<String> searchTypes;
    public static final List<UiText.ResourceString> searchFilters;
    public static final SearchFilters instance = new SearchFilters();

    static {

        // For example, index 2 pairs "tv" with search_filter_tv. Inserting a type here needs a
        // label at the matching index.
        searchTypes = CollectionsKt.listOf(new String[]{"multi", "movie", "tv", "person"});
        searchFilters = CollectionsKt.listOf(new UiText.ResourceString[]{new UiText.ResourceString(R.string.search_filter_multi), new UiText.ResourceString(R.string.search_filter_movie), new UiText.ResourceString(R.string.search_filter_tv), new UiText.ResourceString(R.string.search_filter_people)});
    }
}
