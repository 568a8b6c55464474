/*
 * Adapter for discovery items that all use one card layout, each bound from a Movie or a Tv.
 * Binding sets the title, loads the image at size w780 and sends taps through a debounced listener
 * to itemClickListener. That listener must be assigned before the first bind.
 */
package app.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.movie.Movie
import app.tv.model.Tv
import app.ui.DiscoveryItemBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.torletix.tmdb.R
import app.discovery.ListItem as DiscoveryViewItem

class DiscoveryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<DiscoveryViewItem>()
    lateinit var itemClickListener: (DiscoveryViewItem) -> Unit

    override fun getItemCount(): Int = items.size

    /**
     * Every position has the same view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_discovery_normal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DiscoveryItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ItemViewHolderBase.ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolderBase.ItemViewHolder).apply {
            // Every entry is cast to DataItem; if its data is neither a Movie nor a Tv, nothing is
            // bound.
            val item = items[position] as DiscoveryViewItem.DataItem
            when (val data = item.data) {
                is Movie -> {
                    binding.title.text = data.title
                    ImageLoader.loadTmdbImage(binding.discoveryNormalImage, data.posterPath, "w780")
                    binding.root.setOnClickListener(
                        DebouncedClickListener {
                            itemClickListener(item)
                        }
                    )
                }
                is Tv -> {
                    binding.title.text = data.tvName
                    ImageLoader.loadTmdbImage(binding.discoveryNormalImage, data.foreground, "w780")
                    binding.root.setOnClickListener(
                        DebouncedClickListener {
                            itemClickListener(item)
                        }
                    )
                }
            }
            // The holder also receives the adapter's listener as it stands at bind time.
            this.itemClickListener = this@DiscoveryAdapter.itemClickListener
        }
    }
}
