package app.dialog;

import app.base.BaseFragment;
import app.model.ClickTarget;
import com.torletix.tmdb.feature.presentation.dialog.MediaDialogFragment;
import function.Function0;
import lambda.LambdaBase;
import unit.Unit;

public final class MediaCloseClickHandler extends LambdaBase implements Function0 {
	public final MediaDialogFragment owner;

	public MediaCloseClickHandler(MediaDialogFragment mediaDialogFragment) {
		super(0);
		this.owner = mediaDialogFragment;
	}

	@Override
	public final Object invoke() {
		// Reports CLICK_4 with the media type and id. The dialog closes only after the listener
		// has run.
		this.owner.getItemClickListener().invoke(ClickTarget.CLICK_4,
				BaseFragment.args.getMediaType(this.owner.arguments),
				BaseFragment.args.getMediaId(this.owner.arguments));
		this.owner.closeDialog();
		return Unit.INSTANCE;
	}
}
