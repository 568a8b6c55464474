/*
 * Zero-argument callback that hands the File stored in the ImageZoomDialog's arguments to that
 * dialog's zoom listener.
 */
package app.dialog;

import java.io.File;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExportClickHandler extends Lambda implements Function0 {
	public final ImageZoomDialog owner;

	public ExportClickHandler(ImageZoomDialog imageZoomDialog) {
		super(0);
		this.owner = imageZoomDialog;
	}

	@Override
	public final Object invoke() {
		ImageZoomDialog imageZoomDialog = this.owner;
		ImageZoomDialog.ZoomListener zoomListener = imageZoomDialog.getListener();
		// With no listener set, it throws an uninitialized-property exception instead of
		// returning.
		if (zoomListener != null) {
			// The arguments are read at click time and the stored object is cast to File.
			zoomListener.onImageSelected(
					(File) BaseFragment.args.getObjectArg(imageZoomDialog.getArguments()));
			return Unit.INSTANCE;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mDialogListener");
		throw null;
	}
}
