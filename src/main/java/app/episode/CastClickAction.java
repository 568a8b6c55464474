package app.episode;

import android.os.Bundle;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.dialog.image_zoom.ImageDialogFragment;
import com.torletix.tmdb.feature.presentation.fragment.cast.CastTableFragment;

import he.q_2;

import java.util.List;

import app.eventloop.e0_2;

import app.adapter.DetailsItem;
import app.base.BaseFragment;
import app.model.ClickTarget;
import app.model.ImageType;
import app.response.CreditResponse;
import app.tmdb.model.Image;
import app.ui2.DetailsNavigator;
import app.ui2.NavigationOptions;
import wd.l_2;

/**
 * Click handler for the episode details list. It dispatches on the item's subtype and on the click
 * target.
 */
public final class CastClickAction extends ie.h_2 implements q_2 {
    public final EpisodeDetailsFragment fragment;

    public CastClickAction(final EpisodeDetailsFragment fragment) {
        super(3);

        this.fragment = fragment;
    }

    @Override
    public final Object l(Object o, Object o1, Object o2) {
        final DetailsItem item = (DetailsItem) o;
        final ClickTarget clickEvent = (ClickTarget) o1;
        // Despite its name, this value is the position of the tapped person. It indexes the cast
        // or crew list and must be within that list's bounds.
        final int size = ((Number) o2).intValue();

        e0_2.j(item, "item");
        e0_2.j(clickEvent, "clickEvent");

        if (item instanceof DetailsItem.Cast) {
            // Dispatch is by enum ordinal, so reordering the ClickTarget constants changes what
            // each click does. Ordinal 0 opens one person's details and ordinal 1 opens the full
            // table. Any other ordinal does nothing.
            int ordinal = clickEvent.ordinal();
            if (ordinal == 0) {
                DetailsNavigator.launcher.openDetails(fragment.f(), ((DetailsItem.Cast) item).credits.cast.get(size));
            } else if (ordinal == 1) {

                k1.h_2 navController = fragment.getNavController();
                CreditResponse itemObject = ((DetailsItem.Cast) item).credits;
                String mId = BaseFragment.Companion.formatMediaId(fragment.mediaId);

                e0_2.j(navController, "<this>");
                e0_2.j(itemObject, "itemObject");

                Bundle bundle = new Bundle();
                CastTableFragment.Companion companion = CastTableFragment.Companion;

                // The whole CreditResponse is passed for both cast and crew clicks, under the same
                // key and to the same destination.
                bundle.putSerializable("extra_credit_response", itemObject);
                // The media id is reformatted before it is stored, so the table screen receives
                // the formatted form.
                BaseFragment.Companion.putMediaId(bundle, mId);

                navController.l(R.id.cast_fragment, bundle, NavigationOptions.slideOptions);
            }
        } else if (item instanceof DetailsItem.Crew) {
            int ordinal = clickEvent.ordinal();
            if (ordinal == 0) {
                DetailsNavigator.launcher.openDetails(fragment.f(), ((DetailsItem.Crew) item).credits.crew.get(size));
            } else if (ordinal == 1) {

                k1.h_2 navController = fragment.getNavController();
                CreditResponse itemObject = ((DetailsItem.Crew) item).credits;
                String mId = BaseFragment.Companion.formatMediaId(fragment.mediaId);

                e0_2.j(navController, "<this>");
                e0_2.j(itemObject, "itemObject");

                Bundle bundle = new Bundle();
                CastTableFragment.Companion companion = CastTableFragment.Companion;

                bundle.putSerializable("extra_credit_response", itemObject);
                BaseFragment.Companion.putMediaId(bundle, mId);

                navController.l(R.id.cast_fragment, bundle, NavigationOptions.slideOptions);
            }
        } else if (item instanceof DetailsItem.Images) {
            // images open the zoom dialog whatever the click event
            final k1.h_2 dialogNavController = fragment.getNavController();
            final ImageType type = ImageType.BACKGROUND;
            final List<Image> images = ((DetailsItem.Images) item).details.images;

            e0_2.j(dialogNavController, "<this>");
            e0_2.j(images, "itemAny");

            Bundle bundle = new Bundle();

            // The zoom always opens at the first image and is always typed BACKGROUND, whichever
            // image was tapped.
            bundle.putSerializable("extra_int", 0);
            BaseFragment.Companion.putListArg(bundle, images);
            ImageDialogFragment.Companion companion = ImageDialogFragment.companion;
            bundle.putSerializable("extra_image_type", type);

            dialogNavController.l(R.id.image_zoom_fragment, bundle, NavigationOptions.fadeOptions);
        }

        // Item kinds other than Cast, Crew and Images fall through here with no effect.
        return l_2.a;
    }
}
