/*
 * Handles taps on items of the details screen, choosing a destination from the item's runtime type
 * and, for some types, from the ordinal of the click target and the tapped index. Keyword, image,
 * cast and collection taps navigate inside the fragment's NavController with bundles filled
 * through BaseFragment.args. Season and video taps start a new activity, and episode taps launch a
 * SeasonFetch coroutine in the view model's scope. Every path returns Unit.INSTANCE, so the class
 * can serve as a three-argument Kotlin function.
 */
package app.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.movie3.DetailItem;
import app.tmdb.model.Image;
import app.tmdb.model.Gender;
import app.model.DetailSection;
import app.model.ClickTarget;
import app.model.ImageType;
import app.model.MediaKind;
import app.ui2.DetailsNavigator;
import app.ui2.CustomTabsOptions;
import app.response.CreditResponse;
import app.response.KeywordResponse;
import app.tv.model.TvSeasonDetails;
import app.details2.DetailsViewModel;
import app.details2.SeasonFetch;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.activity.YoutubeActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Called as (item, click target, index). The held fragment supplies the navigation controller,
 * arguments, activity and view model that the branches use.
 */
public final class DetailsItemClickHandler extends Lambda implements Function3 {
    public final DetailsFragment fragment;

    public DetailsItemClickHandler(final DetailsFragment fragment) {
        // The arity of three passed to the Kotlin Lambda base matches the three parameters of
        // invoke.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object clickEvent, Object index) {
        final DetailItem item1 = (DetailItem) item;
        final ClickTarget clickEvent1 = (ClickTarget) clickEvent;
        // The index arrives boxed, and casting to Number accepts any numeric box. It is used as a
        // list position, so a value outside a list's range makes that list's get call throw
        // IndexOutOfBoundsException.
        final int index1 = ((Number) index).intValue();

        // A null item or click target throws here, before any navigation or intent is built.
        Intrinsics.checkNotNullParameter(item1, "item");
        Intrinsics.checkNotNullParameter(clickEvent1, "clickEvent");

        if (item1 instanceof DetailItem.KeywordItem) {
            NavController navController = fragment.getNavController();
            KeywordResponse keyword = ((DetailItem.KeywordItem) item1).keyword;
            Bundle bundle = new Bundle();
            /* movie keywords, or the tv results when there are none */
            List<Gender> keywords = keyword.keywords;
            if (keywords.isEmpty()) {
                keywords = keyword.results;
            }
            // The same index picks both the stored keyword and the id put beside it, so the sub
            // screen gets a matching pair; for index 2, keywords.get(2) and its id as a string are
            // stored.
            BaseFragment.args.putItem(bundle, keywords.get(index1));
            bundle.putSerializable("extra_media_type", MediaKind.MOVIE);
            bundle.putSerializable("extra_category_type", DetailSection.KEYWORD);
            BaseFragment.args.putMediaId(bundle, String.valueOf(keywords.get(index1).id));
            navController.navigate(R.id.details_sub_fragment, bundle, CustomTabsOptions.defaultOptions);
        }
        else if (item1 instanceof DetailItem.MovieDetailsItem) {

        }
        else if (item1 instanceof DetailItem.SeasonList) {
            Activity activity = fragment.getActivity();
            DetailItem.SeasonList seasonList = (DetailItem.SeasonList) item1;
            // The season shown comes from findLatestSeason on the list, not from the tapped index.
            TvSeasonDetails season = seasonList.findLatestSeason();
            String backdrop = seasonList.background;
            // The media id is read back from this fragment's own arguments, so the season screen
            // opens for the same show.
            String mediaId = BaseFragment.args.getMediaId(fragment.getArguments());
            Intent intent = new Intent(activity, DetailsActivity.class);
            DetailsActivity.Companion.putMediaId(intent, mediaId);
            intent.putExtra("extra_season", season);
            intent.putExtra("extra_string", (Serializable) backdrop);
            intent.putExtra("extra_media_type", MediaKind.SEASON);
            // getActivity returns null while the fragment is detached; the intent is still built
            // but is only started when an activity exists.
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
        else if (item1 instanceof DetailItem.VideosAndImages) {
            // For this item, ordinal 0 plays the video at the index, 1 opens the backdrops, 2
            // opens the posters, and any other ordinal returns without action.
            int ordinal = clickEvent1.ordinal();
            if (ordinal != 0) {
                NavController navController;
                ImageType imageType;
                List<Image> images;
                Bundle bundle;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return Unit.INSTANCE;
                    }
                    navController = fragment.getNavController();
                    imageType = ImageType.POSTER;
                    images = ((DetailItem.VideosAndImages) item1).images.posters;
                    bundle = new Bundle();
                } else {
                    navController = fragment.getNavController();
                    imageType = ImageType.BACKGROUND;
                    images = ((DetailItem.VideosAndImages) item1).images.backdrops;
                    bundle = new Bundle();
                }
                // The zoom screen always starts at position 0 of the chosen list, whatever image
                // was tapped.
                bundle.putSerializable("extra_int", 0);
                BaseFragment.args.putImages(bundle, images);
                bundle.putSerializable("extra_image_type", imageType);
                // The image zoom opens with dialogOptions, while the other destinations here use
                // defaultOptions.
                navController.navigate(R.id.image_zoom_fragment, bundle, CustomTabsOptions.dialogOptions);
            } else {
                Activity activity = fragment.getActivity();
                // Only the video key from the tapped result is handed to YoutubeActivity.
                String key = ((DetailItem.VideosAndImages) item1).videos.results.get(index1).key;
                Intent intent = new Intent(activity, YoutubeActivity.class);
                intent.putExtra("extra_video_uri", key);
                if (activity != null) {
                    activity.startActivity(intent);
                }
            }
        }
        else if (item1 instanceof DetailItem.PeopleCredits) {
            // 0 opens the crew member at index1 (the row lists the crew); 1 opens the full cast screen with the whole
            // credits; other targets are ignored.
            int ordinal = clickEvent1.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    NavController navController = fragment.getNavController();
                    CreditResponse credits = ((DetailItem.PeopleCredits) item1).people;
                    String mediaId = BaseFragment.args.getMediaId(fragment.getArguments());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_credit_response", credits);
                    BaseFragment.args.putMediaId(bundle, mediaId);
                    // The cast screen gets the whole CreditResponse together with this fragment's
                    // media id.
                    navController.navigate(R.id.cast_fragment, bundle, CustomTabsOptions.defaultOptions);
                }
            } else {
                // The activity may be null here and is passed to openPerson as it is.
                DetailsNavigator.INSTANCE.openPerson(fragment.getActivity(), ((DetailItem.PeopleCredits) item1).people.crew.get(index1));
            }
        }
        else if (item1 instanceof DetailItem.EpisodeItem) {
            DetailsFragment fragment1 = fragment;
            int DEFAULT_POSITION = DetailsFragment.DEFAULT_POSITION;
            final DetailsViewModel viewModel = fragment1.getViewModel();
            final String id = BaseFragment.args.getMediaId(fragment.getArguments());
            final int seasonNumber = ((DetailItem.EpisodeItem) item1).episode.seasonNumber;
            final int episodeNumber = ((DetailItem.EpisodeItem) item1).episode.episodeNumber;

            // A null view model throws NullPointerException here, before any coroutine starts.
            Objects.requireNonNull(viewModel);
            // The fetch runs asynchronously in the view model's scope and is cancelled only when
            // that view model is cleared; this handler returns without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeasonFetch(viewModel, id, seasonNumber, episodeNumber, null));
        }
        else if (item1 instanceof DetailItem.BackdropItem) {
            NavController navController = fragment.getNavController();
            // The collection screen receives the item's own id, not the media id from this
            // fragment's arguments.
            String itemId = ((DetailItem.BackdropItem) item1).itemId;
            Bundle bundle = new Bundle();
            BaseFragment.args.putMediaId(bundle, itemId);
            navController.navigate(R.id.collection_fragment, bundle, CustomTabsOptions.defaultOptions);
        }
        // Item types that match no branch fall through to here and do nothing.
        return Unit.INSTANCE;
    }
}
