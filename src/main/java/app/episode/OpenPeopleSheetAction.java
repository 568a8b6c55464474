/*
 * No-argument callback that opens the rating bottom sheet for an episode. It passes the current
 * media states to the sheet and wires an EpisodeActionHandler as the sheet's listener.
 */
package app.episode;

import android.os.Bundle;

import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.RatingBottomSheet;
import app.flow.Result;
import app.model.MediaKind;
import app.model2.MediaStates;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenPeopleSheetAction extends Lambda implements Function0 {
    public final EpisodeTableFragment fragment;
    public final Result<MediaStates> states;

    public OpenPeopleSheetAction(final EpisodeTableFragment fragment, final Result<MediaStates> states) {
        super(0);

        this.fragment = fragment;
        this.states = states;
    }

    @Override
    public final Object invoke() {

        // The states result must be a Result.Success; any other Result subtype makes this cast
        // throw ClassCastException before any sheet is shown.
        final MediaStates arguments = (MediaStates) ((Result.Success) states).data;

        //open rating bottom sheet and set value/delete value
        final RatingBottomSheet sheet = new RatingBottomSheet();

        sheet.show(fragment.requireActivity().getSupportFragmentManager(), "");

        Intrinsics.checkNotNullParameter(arguments, "states");

        Bundle args = new Bundle();

        args.putSerializable("extra_object_any", arguments);
        // The sheet receives the states under extra_object_any and the kind PEOPLE under
        // extra_media_type.
        args.putSerializable("extra_media_type", MediaKind.PEOPLE);

        sheet.setArguments(args);

        // The handler closes this same sheet after it deletes or saves a rating.
        sheet.ratingListener = new EpisodeActionHandler(fragment, sheet);

        return Unit.INSTANCE;
    }
}
