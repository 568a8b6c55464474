/*
 * Opens the rating bottom sheet for the current media and gives it the current media states and
 * media type as serializable arguments. It attaches a DispatchActionAction, so the sheet's choice
 * deletes or sets the rating and then dismisses the sheet.
 */
package app.details;

import android.content.Intent;
import android.os.Bundle;

import app.dialog.RatingBottomSheet;
import app.flow.Result;
import app.model.MediaKind;
import app.model2.MediaStates;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ShowStatesDialogAction extends Lambda implements Function0 {
    public final DetailsTableFragment fragment;
    public final Result<MediaStates> states;

    @Override
    public final Object invoke() {
        DetailsTableFragment fragment = this.fragment;
        // Requires states to be a Result.Success. The data is unwrapped before the sheet is
        // created, so a wrong subtype throws ClassCastException and no sheet appears.
        MediaStates mediaStates = (MediaStates) ((Result.Success) this.states).data;
        Objects.requireNonNull(fragment);

        RatingBottomSheet dialog = new RatingBottomSheet();
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "");


        DetailsActivity.DetailsCompanion companion = DetailsActivity.companion;
        Intent intent = fragment.getIntent2();

        Intrinsics.checkNotNullExpressionValue(intent, "intent");

        MediaKind mediaType = companion.getMediaType(intent);

        Intrinsics.checkNotNullParameter(mediaStates, "states");

        Bundle bundle = new Bundle();
        // The states object is stored under "extra_object_any" next to the media type, which was
        // read from the same intent.
        bundle.putSerializable("extra_object_any", mediaStates);
        bundle.putSerializable("extra_media_type", mediaType);
        dialog.setArguments(bundle);


        dialog.ratingListener = new DispatchActionAction(fragment, dialog);

        return Unit.INSTANCE;
    }

    public ShowStatesDialogAction(DetailsTableFragment fragment, Result<MediaStates> states) {
        super(0);
        this.fragment = fragment;
        this.states = states;
    }
}
