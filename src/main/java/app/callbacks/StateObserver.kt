/*
 * LiveData observer for a WishlistFragment page that hands each new result of the recommendation
 * list to showRecommend.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.flow.Result
import app.wishlist2.WishlistFragment
import ui.recommend.RecommendItem

/** Kind 2: the recommendation list of a WishlistFragment page. */
internal class StateObserver(private val fragment: WishlistFragment, private val kind: Int) :
    Observer<Result<List<RecommendItem>>> {
    /**
     * Runs on the main thread for every value LiveData delivers.
     */
    override fun onChanged(value: Result<List<RecommendItem>>) = fragment.showRecommend(value)
}
