/*
 * Zero-argument callback that reports CLICK_2 to the SessionDialog's item listener and then
 * dismisses its dialog, if one is attached.
 */
package app.dialog;

import android.app.Dialog;

import app.model.ClickTarget;
import function.Function0;
import lambda.LambdaBase;
import unit.Unit;

public final class SessionSecondaryClickHandler extends LambdaBase implements Function0 {
	public final SessionDialog owner;

	public SessionSecondaryClickHandler(SessionDialog sessionDialog) {
		super(0);
		this.owner = sessionDialog;
	}

	@Override
	public final Object invoke() {
		this.owner.getItemClickListener().invoke(ClickTarget.CLICK_2);
		// Reads the owner's dialog field directly; null means there is nothing to dismiss.
		Dialog dialog = this.owner.dialog;
		if (dialog != null) {
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}
}
