/*
 * Handles the choice made in the rating bottom sheet: depending on the clicked target it deletes
 * or sets the rating of the current media through the fragment's view model, then closes the
 * sheet. ShowStatesDialogAction installs it as the sheet's rating listener.
 */
package app.details;

import android.content.Intent;

import app.dialog.RatingBottomSheet;
import app.model.ClickTarget;
import app.profile.viewmodel.RatingViewModel;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchActionAction extends Lambda implements Function2 {
    public final DetailsTableFragment fragment;
    public final RatingBottomSheet dialog;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClickTarget action = (ClickTarget) p1;
        // The second argument may be any Number and is converted to float; on the delete path it
        // is not used.
        float rating = ((Number) p2).floatValue();

        Intrinsics.checkNotNullParameter(action, "action");

        // the first action removes the rating, every other one sets it
        if (action.ordinal() == 0) {
            DetailsTableFragment fragment = this.fragment;
            RatingViewModel viewModel = fragment.getDetailsViewModel();
            DetailsActivity.DetailsCompanion companion = DetailsActivity.companion;
            Intent intent = fragment.getIntent2();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // The media id is passed as the raw intent string, while the favorite and wishlist
            // toggles parse it. The page type comes from the fragment, and the two trailing
            // arguments are fixed at 0.
            viewModel.deleteRating(companion.getMediaId(intent), fragment.getPageType(), 0, 0);
        } else {
            DetailsTableFragment fragment = this.fragment;
            RatingViewModel viewModel = fragment.getDetailsViewModel();
            DetailsActivity.DetailsCompanion companion = DetailsActivity.companion;
            Intent intent = fragment.getIntent2();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            viewModel.setRating(companion.getMediaId(intent), rating, fragment.getPageType(), 0, 0);
        }

        // The sheet is dismissed on both branches, after the view model call has been issued.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DispatchActionAction(DetailsTableFragment fragment, RatingBottomSheet dialog) {
        super(2);
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
