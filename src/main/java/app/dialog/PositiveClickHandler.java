/*
 * Zero-argument callback for LanguageDialog that reports CLICK_1 with the owner's enUsCode,
 * refreshes the highlighted language, then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;

import app.model.ClickTarget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PositiveClickHandler extends Lambda implements Function0 {
	public final LanguageDialog owner;

	public PositiveClickHandler(LanguageDialog languageDialog) {
		super(0);
		this.owner = languageDialog;
	}

	@Override
	public final Object invoke() {
		// The listener runs before the highlight refresh, and dismissal happens last, only if a
		// dialog is attached.
		this.owner.getItemClickListener()
				.invoke(ClickTarget.CLICK_1, this.owner.enUsCode);
		this.owner.highlightSelectedLanguage();
		Dialog dialog = this.owner.getDialog();
		if (dialog != null) {
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}
}
