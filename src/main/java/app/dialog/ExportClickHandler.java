package app.dialog;

import java.io.File;

import app.base.BaseFragment;
import app.eventloop.Intrinsics;
import function.Function0;
import lambda.LambdaBase;
import unit.Unit;

public final class ExportClickHandler extends LambdaBase implements Function0 {
	public final ImageZoomDialog owner;

	public ExportClickHandler(ImageZoomDialog imageZoomDialog) {
		super(0);
		this.owner = imageZoomDialog;
	}

	@Override
	public final Object invoke() {
		// Passes the File stored in the dialog arguments to the listener. If no listener has been
		// set, this throws instead of doing nothing.
		ImageZoomDialog imageZoomDialog = this.owner;
		ImageZoomDialog.ZoomListener zoomListener = imageZoomDialog.mDialogListener;
		if (zoomListener != null) {
			zoomListener.onImageSelected(
					(File) BaseFragment.args.getObjectArg(imageZoomDialog.arguments));
			return Unit.INSTANCE;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mDialogListener");
		throw null;
	}
}
