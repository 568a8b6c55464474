package app.dialog;

import android.app.Dialog;

import app.model.ClickTarget;
import function.Function0;
import lambda.LambdaBase;
import unit.Unit;

public final class NeutralClickHandler extends LambdaBase implements Function0 {
	public final LanguageDialog owner;

	public NeutralClickHandler(LanguageDialog languageDialog) {
		super(0);
		this.owner = languageDialog;
	}

	@Override
	public final Object invoke() {
		// Reports CLICK_3 with esEsCode, refreshes the highlight after the listener has run, then
		// dismisses.
		this.owner.getItemClickListener()
				.invoke(ClickTarget.CLICK_3, this.owner.esEsCode);
		this.owner.highlightSelectedLanguage();
		Dialog dialog = this.owner.dialog;
		if (dialog != null) {
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}
}
