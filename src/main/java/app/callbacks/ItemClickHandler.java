/*
 * Handles a tap on an item inside a home row and is called with the row and the tapped position.
 * Content, grid and empty rows open the details screen for the item at that position; poster rows
 * request a video for movies and shows, or open details for people; titled rows open the see-all
 * discovery screen with a title chosen from the row's key. Rows of any other kind are ignored, and
 * Unit is returned in every case.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.home.model.HomeRow;
import app.home.viewmodel.HomeViewModel;
import app.model.DiscoveryScreen;
import app.model.MediaKind;
import app.movie.Movie;
import app.tv.model.Tv;
import app.ui2.DetailsNavigator;
import kotlin.jvm.internal.Intrinsics;

import people.Person;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity;
import com.torletix.tmdb.feature.presentation.fragment.home.HomeFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

public final class ItemClickHandler extends Lambda implements Function2 {

    public final HomeFragment fragment;

    public ItemClickHandler(HomeFragment homeFragment) {
        // Arity 2 matches invoke's row and position arguments.
        super(2);
        this.fragment = homeFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Activity activity;
        HomeRow item = (HomeRow) obj;
        // The position arrives boxed as a Number and must index into the row's items; List.get
        // throws IndexOutOfBoundsException when it is out of range.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        // EmptyRow, ContentRow and GridRow all go straight to the shared details launcher with the
        // raw item at the position.
        if (item instanceof HomeRow.EmptyRow) {
            DetailsNavigator.launcher.openDetails(this.fragment.getActivity(), ((HomeRow.EmptyRow) item).items.get(intValue));
        } else if (item instanceof HomeRow.ContentRow) {
            DetailsNavigator.launcher.openDetails(this.fragment.getActivity(), ((HomeRow.ContentRow) item).items.get(intValue));
        } else if (item instanceof HomeRow.GridRow) {
            DetailsNavigator.launcher.openDetails(this.fragment.getActivity(), ((HomeRow.GridRow) item).items.get(intValue));
        } else if (item instanceof HomeRow.PosterRow) {
            HomeFragment homeFragment = this.fragment;
            HomeRow.PosterRow posterRow = (HomeRow.PosterRow) item;
            int i = HomeFragment.defaultValue;
            Objects.requireNonNull(homeFragment);
            // Poster items are dispatched by runtime type; an item that is none of Movie, Tv or
            // Person does nothing.
            Object obj3 = posterRow.items.get(intValue);
            if (obj3 instanceof Movie) {
                HomeViewModel viewModel = homeFragment.getViewModel();
                MediaKind mediaKind = MediaKind.MOVIE;
                // Movies and shows fetch a video through the view model instead of navigating,
                // tagged with MediaKind so the id is read as a movie id or a tvId.
                viewModel.getVideo(mediaKind, ((Movie) obj3).id);
            } else if (obj3 instanceof Tv) {
                HomeViewModel viewModel2 = homeFragment.getViewModel();
                MediaKind mediaKind2 = MediaKind.TV;
                viewModel2.getVideo(mediaKind2, ((Tv) obj3).tvId);
            } else if (obj3 instanceof Person) {
                // People in a poster row open their details page like items in ordinary rows.
                DetailsNavigator.launcher.openDetails(homeFragment.getActivity(), posterRow.items.get(intValue));
            }
        } else if (item instanceof HomeRow.TitledRow) {
            Fragment hostFragment = this.fragment;
            HomeRow.TitledRow titledRow = (HomeRow.TitledRow) item;
            int i2 = HomeFragment.defaultValue;
            Objects.requireNonNull(hostFragment);
            // Every titled row opens the same SEE_ALL screen; only the title text depends on the
            // key.
            DiscoveryScreen discoveryScreen = DiscoveryScreen.SEE_ALL;
            String key = titledRow.key;
            // Four movie keys share the movie title and four tv keys share the tv title; for
            // example, "rated_tv" gets discovery_tv.
            switch (key) {
                case "upcoming_movie":
                case "popular_movie":
                case "playing_movie":
                case "rated_movie":
                    activity = hostFragment.getActivity();
                    str = hostFragment.getString(R.string.discovery_movie);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.discovery_movie)");
                    break;
                case "popular_tv":
                case "airing_tv":
                case "rated_tv":
                case "on_air_tv":
                    activity = hostFragment.getActivity();
                    str = hostFragment.getString(R.string.discovery_tv);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.discovery_tv)");
                    break;
                default:
                    // any other row key opens the actor discovery screen
                    activity = hostFragment.getActivity();
                    str = hostFragment.getString(R.string.discovery_actor);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.discovery_actor)");
                    break;
            }
            // The screen and the title are attached to the intent through the companion helpers of
            // the two activities.
            Intent intent = new Intent(activity, DiscoveryActivity.class);
            DiscoveryActivity.Companion.putScreen(intent, discoveryScreen);
            DetailsActivity.Companion.putTitle(intent, str);
            // The launch happens only when the fragment returned a host activity; otherwise the
            // tap has no effect.
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
