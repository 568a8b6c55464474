package app.dialog;

import app.eventloop.Intrinsics;
import app.model.ClickTarget;
import function.Function0;
import function.Function2;
import lambda.LambdaBase;
import unit.Unit;

/**
 * Click action for RatingBottomSheet that reports CLICK_1 with a rating of 0.
 */
public final class ItemClickHandler extends LambdaBase implements Function0 {
	public final RatingBottomSheet owner;

	public ItemClickHandler(RatingBottomSheet ratingBottomSheet) {
		super(0);
		this.owner = ratingBottomSheet;
	}

	@Override
	public final Object invoke() {
		RatingBottomSheet ratingBottomSheet = this.owner;
		Function2 itemClickListener = ratingBottomSheet.itemClickListener;
		if (itemClickListener != null) {
			itemClickListener.invoke(ClickTarget.CLICK_1, Float.valueOf(0.0F));
			return Unit.INSTANCE;
		}
		// If no listener has been set, this throws an uninitialized-property exception instead of
		// ignoring the click; the throw null line is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
		throw null;
	}
}
