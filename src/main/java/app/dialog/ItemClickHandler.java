/*
 * Zero-argument callback that reports a CLICK_1 event with a rating of 0.0 to the
 * RatingBottomSheet's rating listener.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import app.model.ClickTarget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemClickHandler extends Lambda implements Function0 {
	public final RatingBottomSheet owner;

	public ItemClickHandler(RatingBottomSheet ratingBottomSheet) {
		super(0);
		this.owner = ratingBottomSheet;
	}

	@Override
	public final Object invoke() {
		RatingBottomSheet ratingBottomSheet = this.owner;
		Function2 itemClickListener = ratingBottomSheet.ratingListener;
		// If ratingListener is unset, the call throws an uninitialized-property exception, so the
		// sheet must receive its listener before this runs.
		if (itemClickListener != null) {
			itemClickListener.invoke(ClickTarget.CLICK_1, Float.valueOf(0.0F));
			return Unit.INSTANCE;
		}
		Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
		throw null;
	}
}
