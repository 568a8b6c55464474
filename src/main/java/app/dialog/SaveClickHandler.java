/*
 * Save callback for EditListDialog: it reads two text fields and a switch from the dialog's
 * binding into a CollectEditDto, then passes the DTO to the onSaved callback and dismisses the
 * dialog, or marks each empty field with an error and keeps the dialog open.
 */
package app.dialog;

import android.app.Dialog;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.ui.DetailsMediaBinding;
import collect.dto.CollectEditDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveClickHandler extends Lambda implements Function0 {
	public final EditListDialog owner;

	public SaveClickHandler(EditListDialog editListDialog) {
		super(0);
		this.owner = editListDialog;
	}

	@Override
	public final Object invoke() {
		EditListDialog editListDialog = this.owner;
		DetailsMediaBinding detailsMediaBinding = editListDialog.binding;
		// checkNotNull throws if the binding is null, so this must run while the dialog's view
		// binding is set.
		Intrinsics.checkNotNull(detailsMediaBinding);
		// The first text comes from the binding's trailerRecycler view, cast to TextInputEditText.
		String valueOf = String.valueOf(((TextInputEditText) detailsMediaBinding.trailerRecycler).getText());
		DetailsMediaBinding detailsMediaBinding2 = this.owner.binding;
		Intrinsics.checkNotNull(detailsMediaBinding2);
		// The second text comes from the binding's title view.
		String valueOf2 = String.valueOf(((TextInputEditText) detailsMediaBinding2.title).getText());
		DetailsMediaBinding detailsMediaBinding3 = this.owner.binding;
		Intrinsics.checkNotNull(detailsMediaBinding3);
		// The DTO is built before validation from the first text, the second text and the switch
		// state, but it is only used when both texts pass.
		CollectEditDto collectEditDto =
				new CollectEditDto(valueOf, valueOf2, Boolean.valueOf(((SwitchMaterial) detailsMediaBinding3.trailersTitle).isChecked()));
		EditListDialog editListDialog2 = this.owner;
		Objects.requireNonNull(editListDialog2);
		// Only length is checked, so whitespace-only text counts as filled; for example, " " and
		// "a" pass, while "" and "a" fail.
		if (valueOf.length() != 0 && valueOf2.length() != 0) {
			// A missing onSaved callback throws an uninitialized-property exception rather than
			// silently skipping the save.
			Function1 function1 = editListDialog2.getOnSaved();
			if (function1 != null) {
				function1.invoke(collectEditDto);
				// The dialog is dismissed only after the callback has received the DTO.
				Dialog dialog = editListDialog2.getDialog();
				if (dialog != null) {
					dialog.dismiss();
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
				throw null;
			}
		} else {
			// Each empty field gets its own error independently, so when both are empty both show
			// the message.
			if (valueOf.length() == 0) {
				DetailsMediaBinding detailsMediaBinding4 = editListDialog2.binding;
				Intrinsics.checkNotNull(detailsMediaBinding4);
				((TextInputEditText) detailsMediaBinding4.trailerRecycler).setError(editListDialog2.getString(com.torletix.tmdb.R.string.message_empty_field));
			}
			if (valueOf2.length() == 0) {
				DetailsMediaBinding detailsMediaBinding5 = editListDialog2.binding;
				Intrinsics.checkNotNull(detailsMediaBinding5);
				((TextInputEditText) detailsMediaBinding5.title).setError(editListDialog2.getString(com.torletix.tmdb.R.string.message_empty_field));
			}
		}
		return Unit.INSTANCE;
	}
}
