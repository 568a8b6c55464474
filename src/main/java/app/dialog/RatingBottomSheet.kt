/*
 * Shows a rating bar in a bottom sheet, prefilled from the MediaStates passed in the arguments,
 * with a label chosen by the media kind. The view binding exists only between onCreateView and
 * onDestroyView, and every method here reads it with !!, so they must run inside that span.
 * onViewCreated first fills the bar and label, then attaches send, remove and rating-change
 * handlers, each built around this sheet.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.callbacks2.ExtrasReader
import app.model.ClickTarget
import app.model.MediaKind
import app.model2.MediaStates
import app.ui.DialogRatingBinding
import app.ui2.DebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R

class RatingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: DialogRatingBinding? = null
    @JvmField var ratingListener: ((ClickTarget, Float) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = inflater.inflate(R.layout.dialog_rating, container, false)
        binding = DialogRatingBinding.bind(contentView)
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view from being held past its lifetime.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The as cast to MediaStates throws if the extra holds another type.
        applyRating(
            (ExtrasReader.getObject(
                arguments,
                "extra_object_any",
                "null cannot be cast to non-null type kotlin.Any"
            ) as MediaStates).ratingValue
        )
        binding!!.apply {
            // Send and remove taps go through DebouncedClickListener, while rating changes are
            // attached directly.
            ratingBarSend.setOnClickListener(DebouncedClickListener(RatingSendHandler(this@RatingBottomSheet)))
            ratingBarRemove.setOnClickListener(DebouncedClickListener(ItemClickHandler(this@RatingBottomSheet)))
            ratingBarSelect.setOnRatingBarChangeListener(RatingChangeListener(this@RatingBottomSheet))
        }
    }

    private fun applyRating(rating: Float) {
        val mediaType = ExtrasReader.getObject(
            arguments,
            "extra_media_type",
            "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.enums.MediaType"
        ) as MediaKind

        // MOVIE and TV get their own labels; every other kind falls back to the episode text.
        val resId = when (mediaType) {
            MediaKind.MOVIE -> R.string.rating_bar_text_movie
            MediaKind.TV -> R.string.rating_bar_text_tv
            else -> R.string.rating_bar_text_episode
        }

        // Inside run, this@run is the label string, so for a rating of 3.5 the description becomes
        // the label, a space, then 3.5.
        getString(resId).run {
            binding!!.apply {
                ratingBarSelect.apply {
                    // Both views fade in as they are made visible.
                    startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in))
                    visibility = View.VISIBLE
                }
                ratingBarDescription.apply {
                    startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in))
                    visibility = View.VISIBLE
                }
                ratingBarSelect.rating = rating
                ratingBarDescription.text = "${this@run} $rating"
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
