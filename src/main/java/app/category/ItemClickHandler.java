/*
 * Reacts to taps on rows in a person's category list, choosing the reaction by row type. Overview
 * rows do nothing. Image rows open the zoom screen on that single image. Cast and credit rows open
 * the media dialog through the fragment.
 */
package app.category;

import android.os.Bundle;

import com.torletix.tmdb.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.list.ListItem;

import app.model.ImageType;

import androidx.navigation.NavController;

import app.tmdb.model.Image;

import app.ui2.CustomTabsOptions;

import kotlin.Unit;

public final class ItemClickHandler extends Lambda implements Function2 {
    public final CategoryListFragment fragment;

    public ItemClickHandler(CategoryListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object value) {
        ListItem item1 = (ListItem) item;
        ((Number) value).intValue();

        Intrinsics.checkNotNullParameter(item1, "item");
        if (!(item1 instanceof ListItem.OverviewItem)) {
            if (item1 instanceof ListItem.UrlItem) {
                BaseFragment fragment = this.fragment;
                ListItem.UrlItem urlItem = (ListItem.UrlItem) item1;
                int defaultIndex = CategoryListFragment.DEFAULT_INDEX;
                NavController navController = fragment.getNavController();
                ImageType imageType = ImageType.POSTER;
                // The zoom screen gets a one-element list, so index 0 always points at the tapped
                // image.
                ArrayList imageList = kotlin.collections.CollectionsKt.arrayListOf(new Image[]{new Image(urlItem.url)});
                Intrinsics.checkNotNullParameter(navController, "<this>");
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_int", 0);
                bundle.putSerializable("extra_list_of", imageList);
                // The image type is always POSTER, even though these URLs come from profile
                // images.
                bundle.putSerializable("extra_image_type", imageType);
                // Navigating here reaches the zoom destination, which the details navigation
                // listener exempts from its orientation reset.
                navController.navigate(R.id.image_zoom_fragment, bundle, CustomTabsOptions.fadeOptions);
            } else if (item1 instanceof ListItem.CastItem || item1 instanceof ListItem.CreditItem) {
                // Any other row subtype falls through every branch and is ignored.
                CategoryListFragment.showMediaDialog(this.fragment, item1);
            }
        }
        return Unit.INSTANCE;
    }
}
