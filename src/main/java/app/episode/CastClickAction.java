/*
 * Three-argument click callback for the episode details screen that receives an item, a click
 * target and an index, and turns them into navigation. Cast and Details items either open one
 * person's details at that index or push the cast screen with the whole credit response. Media
 * items open the image zoom dialog on their backdrop list. The fragment supplies the activity, nav
 * controller and media id each time the callback runs.
 */
package app.episode;

import android.os.Bundle;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.dialog.image_zoom.ImageDialogFragment;
import com.torletix.tmdb.feature.presentation.fragment.cast.CastTableFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.episodeitems.CollectViewModel;
import app.base.BaseFragment;
import app.model.ClickTarget;
import app.model.ImageType;
import app.response.CreditResponse;
import app.tmdb.model.Image;
import app.ui2.DetailsNavigator;
import app.ui2.CustomTabsOptions;
import kotlin.Unit;

public final class CastClickAction extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final EpisodeDetailsFragment fragment;

    public CastClickAction(final EpisodeDetailsFragment fragment) {
        super(3);

        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o, Object o1, Object o2) {
        final CollectViewModel item = (CollectViewModel) o;
        final ClickTarget clickEvent = (ClickTarget) o1;
        // The third argument arrives boxed as a Number and serves as a list index; an index of 2
        // opens the third cast or crew entry.
        final int size = ((Number) o2).intValue();

        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");

        // Cast items take their people from model.cast, while Details items take theirs from
        // credits.crew; both hand their CreditResponse unchanged to the cast screen.
        if (item instanceof CollectViewModel.Cast) {
            int ordinal = clickEvent.ordinal();
            // The first ClickTarget constant opens a single person and the second opens the full
            // table; any other constant does nothing.
            if (ordinal == 0) {
                DetailsNavigator.launcher.openDetails(fragment.getActivity(), ((CollectViewModel.Cast) item).model.cast.get(size));
            } else if (ordinal == 1) {

                NavController navController = fragment.getNavController();
                CreditResponse itemObject = ((CollectViewModel.Cast) item).model;
                // The fragment's formatted media id goes into the same bundle as the credit
                // response, so the cast screen gets both from one argument set.
                String mId = BaseFragment.Companion.formatMediaId(fragment.mediaId);

                Intrinsics.checkNotNullParameter(navController, "<this>");
                Intrinsics.checkNotNullParameter(itemObject, "itemObject");

                Bundle bundle = new Bundle();
                CastTableFragment.Companion companion = CastTableFragment.Companion;

                // The credit response is stored under the key extra_credit_response, and the
                // receiving screen has to read that same key.
                bundle.putSerializable("extra_credit_response", itemObject);
                BaseFragment.Companion.putMediaId(bundle, mId);

                navController.navigate(R.id.cast_fragment, bundle, CustomTabsOptions.slideOptions);
            }
        } else if (item instanceof CollectViewModel.Details) {
            int ordinal = clickEvent.ordinal();
            if (ordinal == 0) {
                // An index past the end of crew makes List.get throw, so the caller must pass a
                // position taken from this same list.
                DetailsNavigator.launcher.openDetails(fragment.getActivity(), ((CollectViewModel.Details) item).credits.crew.get(size));
            } else if (ordinal == 1) {

                NavController navController = fragment.getNavController();
                CreditResponse itemObject = ((CollectViewModel.Details) item).credits;
                String mId = BaseFragment.Companion.formatMediaId(fragment.mediaId);

                Intrinsics.checkNotNullParameter(navController, "<this>");
                Intrinsics.checkNotNullParameter(itemObject, "itemObject");

                Bundle bundle = new Bundle();
                CastTableFragment.Companion companion = CastTableFragment.Companion;

                bundle.putSerializable("extra_credit_response", itemObject);
                BaseFragment.Companion.putMediaId(bundle, mId);

                // The Details branch repeats the Cast branch's navigation step for step, using the
                // same slide options.
                navController.navigate(R.id.cast_fragment, bundle, CustomTabsOptions.slideOptions);
            }
        } else if (item instanceof CollectViewModel.Media) {
            // images open the zoom dialog whatever the click event
            final NavController dialogNavController = fragment.getNavController();
            final ImageType type = ImageType.BACKGROUND;
            final List<Image> images = ((CollectViewModel.Media) item).images.backdrops;

            Intrinsics.checkNotNullParameter(dialogNavController, "<this>");
            Intrinsics.checkNotNullParameter(images, "itemAny");

            Bundle bundle = new Bundle();

            // The dialog always starts at position 0 of the backdrops, whatever index was passed,
            // and is told the images are of type BACKGROUND.
            bundle.putSerializable("extra_int", 0);
            BaseFragment.Companion.putListArg(bundle, images);
            ImageDialogFragment.Companion companion = ImageDialogFragment.Companion;
            bundle.putSerializable("extra_image_type", type);

            dialogNavController.navigate(R.id.image_zoom_fragment, bundle, CustomTabsOptions.fadeOptions);
        }

        // Item types other than the three checked fall through to here without navigating.
        return Unit.INSTANCE;
    }
}
