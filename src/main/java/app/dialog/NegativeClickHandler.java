/*
 * Zero-argument callback for LanguageDialog that reports CLICK_2 with the owner's ptBrCode,
 * refreshes the highlighted language, then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;

import app.model.ClickTarget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NegativeClickHandler extends Lambda implements Function0 {
	public final LanguageDialog owner;

	public NegativeClickHandler(LanguageDialog languageDialog) {
		super(0);
		this.owner = languageDialog;
	}

	@Override
	public final Object invoke() {
		// The listener runs before the highlight refresh, and dismissal happens last, only if a
		// dialog is attached.
		this.owner.getItemClickListener()
				.invoke(ClickTarget.CLICK_2, this.owner.ptBrCode);
		this.owner.highlightSelectedLanguage();
		Dialog dialog = this.owner.getDialog();
		if (dialog != null) {
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}
}
