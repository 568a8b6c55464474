package app.episode;

import android.os.Bundle;

import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment;

import app.eventloop.e0_2;

import app.dialog.RatingBottomSheet;
import app.flow.Result;
import app.model.MediaKind;
import app.model2.MediaStates;
import he.a_2;
import ie.h_2;
import wd.l_2;

public final class OpenPeopleSheetAction extends h_2 implements a_2 {
    public final EpisodeTableFragment fragment;
    public final Result<MediaStates> states;

    public OpenPeopleSheetAction(final EpisodeTableFragment fragment, final Result<MediaStates> states) {
        super(0);

        this.fragment = fragment;
        this.states = states;
    }

    @Override
    public final Object b() {

        // The cast assumes states is a Success. Any other Result throws ClassCastException here.
        final MediaStates arguments = (MediaStates) ((Result.Success) states).data;

        //open rating bottom sheet and set value/delete value
        final RatingBottomSheet sheet = new RatingBottomSheet();

        sheet.h0(fragment.T().z(), "");

        e0_2.j(arguments, "states");

        Bundle args = new Bundle();

        // These keys are plain strings shared with whatever reads the sheet's arguments, so
        // renaming one side breaks the hand-off.
        args.putSerializable("extra_object_any", arguments);
        args.putSerializable("extra_media_type", MediaKind.PEOPLE);

        sheet.Y(args);

        // The sheet's result goes to EpisodeActionHandler, which rates or unrates the current
        // episode.
        sheet.ratingListener = new EpisodeActionHandler(fragment, sheet);

        return l_2.a;
    }
}
