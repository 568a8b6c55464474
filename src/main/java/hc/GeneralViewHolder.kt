package hc

import androidx.recyclerview.widget.RecyclerView
import app.ui.DiscoveryItemBinding
import app.ui.PosterCardBinding

/** Holders of GeneralAdapter; each keeps the click listener of its adapter. */
sealed class GeneralViewHolder(root: android.view.View) : RecyclerView.ViewHolder(root) {
    lateinit var itemClickListener: (GeneralViewItem) -> Unit

    /** A company or network tile (item_general_span). */
    class SpanViewHolder(val binding: DiscoveryItemBinding) : GeneralViewHolder(binding.root)

    /** A genre tile (item_general_gender). */
    class GenderViewHolder(val binding: PosterCardBinding) : GeneralViewHolder(binding.root)
}
