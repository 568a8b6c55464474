/*
 * Toggles the wishlist flag of the media shown by the details fragment. It reads the current flag
 * from the wrapped states result and asks the fragment's view model to store the opposite value,
 * for the media id and type carried by the fragment's intent.
 */
package app.details;

import android.content.Intent;

import app.flow.Result;
import app.model.MediaKind;
import app.model2.MediaStates;
import app.profile.viewmodel.RatingViewModel;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateAction extends Lambda implements Function0 {
    public final DetailsTableFragment fragment;
    public final Result<MediaStates> states;

    @Override
    public final Object invoke() {
        DetailsTableFragment fragment = this.fragment;
        // The cast requires states to be a Result.Success; any other Result subtype makes this
        // throw ClassCastException before anything else runs.
        MediaStates mediaStates = (MediaStates) ((Result.Success) this.states).data;


        RatingViewModel viewModel = fragment.getDetailsViewModel();

        DetailsActivity.DetailsCompanion companion = DetailsActivity.companion;
        Intent intent = fragment.getIntent2();

        Intrinsics.checkNotNullExpressionValue(intent, "intent");

        // The id arrives as a string and is parsed here, so a non-numeric id throws
        // NumberFormatException before the view model is called.
        int mediaId = Integer.parseInt(companion.getMediaId(intent));
        intent = fragment.getIntent2();

        Intrinsics.checkNotNullExpressionValue(intent, "intent");

        MediaKind mediaType = companion.getMediaType(intent);

        viewModel.setToWishlist(mediaId, mediaType, !mediaStates.wishlist);

        return Unit.INSTANCE;
    }

    public ApplyStateAction(DetailsTableFragment fragment, Result<MediaStates> states) {
        super(0);
        this.fragment = fragment;
        this.states = states;
    }
}
