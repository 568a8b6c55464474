package app.dialog

import app.model.ClickTarget

/** The rating sheet's send button: reports CLICK_2 with the rating selected on the bar. */
class RatingSendHandler(private val owner: RatingBottomSheet) : () -> Unit {
    override fun invoke() {
        owner.ratingListener!!(ClickTarget.CLICK_2, owner.binding!!.ratingBarSelect.rating)
    }
}
