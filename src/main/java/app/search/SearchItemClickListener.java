/*
 * Opens the details screen for a tapped search result, building what to show from the result's
 * mediaType. A "movie" becomes item.toMovieItem(), a "tv" becomes item.toTvItem(), and a "person"
 * becomes a Person built from the result's fields. Each one is passed, together with the
 * fragment's activity, to DetailsNavigator.launcher, and any other mediaType does nothing.
 */
package app.search;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.tmdb.model.SearchResult;
import app.ui2.DetailsNavigator;

import people.Person;

import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SearchItemClickListener extends Lambda implements Function1 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object value) {
        SearchResult item = (SearchResult)value;

        Intrinsics.checkNotNullParameter(item, "item");
        String mediaType = item.mediaType;

        // This is a String switch in hash-then-equals form: the hash only selects a candidate
        // branch and equals confirms it, so a different string with a matching hash falls through
        // with no action; a null mediaType throws here.
        int hashCode = mediaType.hashCode();
        if (hashCode != -991716523) {
            if (hashCode != 3714) {
                if (hashCode == 104087344) {
                    if (mediaType.equals("movie")) {
                        DetailsNavigator.DetailsLauncher movieLauncher = DetailsNavigator.launcher;
                        movieLauncher.openDetails(fragment.getActivity(), item.toMovieItem());
                    }
                }
            } else if (mediaType.equals("tv")) {
                DetailsNavigator.DetailsLauncher tvLauncher = DetailsNavigator.launcher;
                tvLauncher.openDetails(fragment.getActivity(), item.toTvItem());
            }
        } else if (mediaType.equals("person")) {
            DetailsNavigator.DetailsLauncher launcher = DetailsNavigator.launcher;
            FragmentActivity activity = this.fragment.getActivity();
            int id = item.id;
            int gender = item.gender;
            float popularity = item.popularity;
            boolean adult = item.adult;
            String name = item.name;
            String pathProfile = item.profilePath;
            String department = item.knownForDepartment;
            Iterable knownFor = item.knownFor;
            // Only the knownFor elements that are SearchResult instances are kept, and the rest
            // are silently dropped, e.g. [result, null, result] yields two entries.
            Collection knownForItems = (Collection)(new ArrayList());

            Iterator iterator = knownFor.iterator();
            Object element;
            while(iterator.hasNext()) {
                element = iterator.next();
                if (element instanceof SearchResult) {
                    knownForItems.add(element);
                }
            }

            // The Person is built from the person fields copied above plus the filtered list,
            // which may be empty.
            Person star = new Person(id, gender, popularity, adult, name, pathProfile, department, (List)knownForItems);
            launcher.openDetails(activity, star);
        }

        return Unit.INSTANCE;
    }

    public SearchItemClickListener(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
