/*
 * Zero-argument callback that reports CLICK_4 with the media type and id from the
 * MediaDialogFragment's arguments, then closes the dialog.
 */
package app.dialog;

import app.base.BaseFragment;
import app.model.ClickTarget;
import com.torletix.tmdb.feature.presentation.dialog.MediaDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MediaCloseClickHandler extends Lambda implements Function0 {
	public final MediaDialogFragment owner;

	public MediaCloseClickHandler(MediaDialogFragment mediaDialogFragment) {
		super(0);
		this.owner = mediaDialogFragment;
	}

	@Override
	public final Object invoke() {
		this.owner.getItemClickListener().invoke(ClickTarget.CLICK_4,
				BaseFragment.args.getMediaType(this.owner.getArguments()),
				BaseFragment.args.getMediaId(this.owner.getArguments()));
		// Closing comes after notification, so the arguments are read before the dialog is closed.
		this.owner.closeDialog();
		return Unit.INSTANCE;
	}
}
