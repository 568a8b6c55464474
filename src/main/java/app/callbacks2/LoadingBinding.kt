package app.callbacks2

import androidx.lifecycle.Observer
import app.wishlist2.WishlistFragment

/** Kind 25: the progress bar of a WishlistFragment page follows the loading flag. */
internal class LoadingBinding(private val fragment: WishlistFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = fragment.showLoading(value)
}
