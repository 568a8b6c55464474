/*
 * Opens the select-list dialog for the current media and registers a HandleDialogMessageAction as
 * its snackbar listener, so the dialog's messages reach this fragment. The dialog's arguments
 * bundle carries the genreText text, the media type and the media id.
 */
package app.details;

import android.content.Intent;
import android.os.Bundle;

import app.dialog.selectlist.SelectListDialogFragment;
import app.ui.SeeAllBinding;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ShowListDialogAction extends Lambda implements Function0 {
    public final DetailsTableFragment fragment;

    @Override
    public final Object invoke() {
        final DetailsTableFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        SelectListDialogFragment dialog = new SelectListDialogFragment();
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
        // The listener gets the same dialog instance so it can dismiss it after a dismiss message.
        dialog.snackBarListener = new HandleDialogMessageAction(fragment, dialog);
        final Bundle bundle = new Bundle();

        SeeAllBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);

        // "extra_string" carries the text currently in genreText, which HandleDialogMessageAction
        // also reads when it formats its message.
        bundle.putSerializable("extra_string", binding.genreText.getText().toString());

        DetailsActivity.DetailsCompanion companion = DetailsActivity.companion;
        Intent intent = fragment.getIntent2();

        Intrinsics.checkNotNullExpressionValue(intent, "intent");

        bundle.putSerializable("extra_media_type", companion.getMediaType(intent));
        intent = fragment.getIntent2();

        Intrinsics.checkNotNullExpressionValue(intent, "intent");

        // The id stays the raw intent string here; it is not parsed as it is in the favorite and
        // wishlist toggles.
        bundle.putString("extra_media_id", companion.getMediaId(intent));
        dialog.setArguments(bundle);

        return Unit.INSTANCE;
    }

    public ShowListDialogAction(DetailsTableFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
