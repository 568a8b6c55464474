/*
 * Reacts to messages sent by the select-list dialog by comparing them with two string resources.
 * The list-error text is shown as a snackbar unchanged. The dismiss text is replaced by a
 * formatted "added" message and the dialog is closed. Any other message does nothing.
 */
package app.details;

import app.dialog.selectlist.SelectListDialogFragment;
import app.ui.SeeAllBinding;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class HandleDialogMessageAction extends Lambda implements Function1 {
    public final DetailsTableFragment fragment;
    public final SelectListDialogFragment dialog;

    @Override
    public final Object invoke(Object pMessage) {
        String message = (String) pMessage;
        Intrinsics.checkNotNullParameter(message, "message");

        // Matching is by exact string equality with the localized resource text, so the dialog
        // must send that same resource string for a branch to fire.
        if (Intrinsics.areEqual(message, fragment.getString(com.torletix.tmdb.R.string.dialog_list_error))) {
            fragment.showSnackbar(message, 3);
        } else if (Intrinsics.areEqual(message, fragment.getString(com.torletix.tmdb.R.string.dialog_list_dismiss))) {
            String format = fragment.getString(com.torletix.tmdb.R.string.dialog_list_add);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.dialog_list_add)");

            Object[] args = new Object[1];
            SeeAllBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            args[0] = binding.genreText.getText().toString();

            // The dialog_list_add format gets one argument, the current text of genreText.
            String text = String.format(format, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");

            fragment.showSnackbar(text, 2);
            // Only the dismiss branch closes the dialog; after an error message it stays open.
            this.dialog.dismiss();
        }

        return Unit.INSTANCE;
    }

    public HandleDialogMessageAction(DetailsTableFragment fragment, SelectListDialogFragment dialog) {
        super(1);
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
