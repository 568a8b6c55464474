package app.wishlist2

import app.ui2.DetailsNavigator
import ui.recommend.RecommendItem

/** A recommendation row opens the details of its movie or TV show. */
internal class ItemClickListener(private val fragment: WishlistFragment) : (RecommendItem) -> Unit {
    override fun invoke(item: RecommendItem) {
        when (item) {
            is RecommendItem.Movie -> DetailsNavigator.open(fragment.activity, item.movie)
            is RecommendItem.Tv -> DetailsNavigator.open(fragment.activity, item.tv)
        }
    }
}
