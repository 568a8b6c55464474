/*
 * Opens an empty list editor and wires its save callback, so a submitted form becomes a new
 * collection through the fragment's shared view model. The dialog is shown before its callback and
 * its blank name, description and public value are attached.
 */
package app.dialog.selectlist;

import android.os.Bundle;

import app.dialog.EditListDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CreateListAction extends Lambda implements Function0 {
    public final SelectListDialogFragment fragment;

    public CreateListAction(SelectListDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        SelectListDialogFragment fragment = this.fragment;
        EditListDialog dialog = new EditListDialog();
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
        // Saving hands the edited form to ItemSubmitAction, which issues the create request.
        dialog.setOnSaved(new ItemSubmitAction(fragment));
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_description", "");
        bundle.putSerializable("extra_public", 0);
        bundle.putSerializable("extra_name", "");
        dialog.setArguments(bundle);
        return Unit.INSTANCE;
    }
}
