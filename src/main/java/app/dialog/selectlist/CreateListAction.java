package app.dialog.selectlist;

import android.os.Bundle;

import app.dialog.EditListDialog;

import app.lambda.LambdaBase;

import app.function.Function0;

import app.unit.Unit;

/**
 * Opens the list editor empty so a new list can be created. Its submit goes to ItemSubmitAction.
 */
public final class CreateListAction extends LambdaBase implements Function0 {
    public final SelectListDialogFragment fragment;

    public CreateListAction(SelectListDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        SelectListDialogFragment fragment = this.fragment;
        EditListDialog dialog = new EditListDialog();
        dialog.h0(fragment.T().z(), "");
        dialog.onSubmit = new ItemSubmitAction(fragment);
        Bundle bundle = new Bundle();
        // Empty name and description with public set to 0 make the editor start blank.
        bundle.putSerializable("extra_description", "");
        bundle.putSerializable("extra_public", 0);
        bundle.putSerializable("extra_name", "");
        dialog.Y(bundle);
        return Unit.INSTANCE;
    }
}
