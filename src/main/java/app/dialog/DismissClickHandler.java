/*
 * Zero-argument callback that closes the owning ImageZoomDialog's dialog when invoked.
 */
package app.dialog;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissClickHandler extends Lambda implements Function0 {
	public final ImageZoomDialog owner;

	public DismissClickHandler(ImageZoomDialog imageZoomDialog) {
		super(0);
		this.owner = imageZoomDialog;
	}

	@Override
	public final Object invoke() {
		Dialog dialog = this.owner.getDialog();
		// getDialog() can be null when no dialog is attached, and then nothing happens.
		if (dialog != null) {
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}
}
