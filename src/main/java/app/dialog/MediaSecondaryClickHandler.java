/*
 * Zero-argument callback that sends CLICK_2 with the media type and id read from the
 * MediaDialogFragment's arguments to its item listener.
 */
package app.dialog;

import app.base.BaseFragment;
import app.model.ClickTarget;
import com.torletix.tmdb.feature.presentation.dialog.MediaDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MediaSecondaryClickHandler extends Lambda implements Function0 {
	public final MediaDialogFragment owner;

	public MediaSecondaryClickHandler(MediaDialogFragment mediaDialogFragment) {
		super(0);
		this.owner = mediaDialogFragment;
	}

	@Override
	public final Object invoke() {
		// The arguments are read again at each click, and the dialog is not closed afterwards.
		this.owner.getItemClickListener().invoke(ClickTarget.CLICK_2,
				BaseFragment.args.getMediaType(this.owner.getArguments()),
				BaseFragment.args.getMediaId(this.owner.getArguments()));
		return Unit.INSTANCE;
	}
}
