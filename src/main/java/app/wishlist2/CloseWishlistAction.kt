package app.wishlist2

import com.torletix.tmdb.feature.presentation.fragment.recommend.RecommendTableFragment

/** The recommendations' close button: finishes the host activity. */
class CloseWishlistAction(private val fragment: RecommendTableFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
