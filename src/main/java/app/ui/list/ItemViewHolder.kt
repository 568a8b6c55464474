/*
 * Base view holder with two listener slots that the adapter fills on every bind; reading either
 * slot before the first bind throws. Each nested subclass keeps its view binding and passes the
 * binding root as the item view.
 */
package app.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.DiscoveryItemBinding
import app.ui.ItemWishlistBinding

/**
 * View holders for lists of [ListItem].
 */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var clickListener: (ListItem) -> Unit
    lateinit var longClickListener: (itemId: Int) -> Unit

    class TextViewHolder(val binding: ItemWishlistBinding) : ItemViewHolder(binding.root)
    class ImageViewHolder(val binding: DiscoveryItemBinding) : ItemViewHolder(binding.root)
}
