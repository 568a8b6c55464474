package app.dialog;

import android.app.Dialog;

import function.Function0;
import lambda.LambdaBase;
import unit.Unit;

public final class DismissClickHandler extends LambdaBase implements Function0 {
	public final ImageZoomDialog owner;

	public DismissClickHandler(ImageZoomDialog imageZoomDialog) {
		super(0);
		this.owner = imageZoomDialog;
	}

	@Override
	public final Object invoke() {
		// Dismisses only when the dialog exists; otherwise this does nothing.
		Dialog dialog = this.owner.dialog;
		if (dialog != null) {
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}
}
