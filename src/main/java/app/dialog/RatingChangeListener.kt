package app.dialog

import android.widget.RatingBar

/** Keeps the rating sheet's description ("<label> <rating>") in step with the bar. */
class RatingChangeListener(private val owner: RatingBottomSheet) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        val description = owner.binding?.ratingBarDescription ?: return
        description.text = "${description.text.toString().substringBeforeLast(' ')} $rating"
    }
}
