/*
 * Shows ListItem entries in a RecyclerView with two layouts: MediaItem entries get the discovery
 * image row, and the other entries get the wishlist text row. The layout resource id serves as the
 * view type, so getItemViewType and onCreateViewHolder must map the same ids. Binding fills the
 * views from the wrapped model and routes clicks and long clicks to the adapter's two listener
 * lambdas, which callers must set before the first bind.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.DiscoveryItemBinding
import app.ui.ItemWishlistBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.torletix.tmdb.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WishlistAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The list is public and mutable, so callers that change it must also notify the adapter of
     * the change.
     */
    @JvmField val items = ArrayList<ListItem>()

    lateinit var itemClickListener: (ListItem) -> Unit
    lateinit var itemLongClickListener: (itemId: Int) -> Unit

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.MediaItem -> R.layout.item_discovery_normal
            is ListItem.AccountItem,
            is ListItem.ChatItem,
            -> R.layout.item_wishlist
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder as ItemViewHolder) {
            when (this) {
                is ItemViewHolder.ImageViewHolder -> {
                    // Only MediaItem positions get an ImageViewHolder, so this cast matches
                    // getItemViewType.
                    val item = items[position] as ListItem.MediaItem
                    ImageLoader.loadTmdbImage(binding.discoveryNormalImage, item.data.profilePath, "w780")
                    binding.title.text = item.data.name
                    binding.root.setOnClickListener(DebouncedClickListener { clickListener(item) })
                    binding.root.setOnLongClickListener {
                        // Passes the holder's adapter position as read at click time, not the
                        // position it was bound with, so it follows later moves.
                        longClickListener(bindingAdapterPosition)
                        true
                    }
                }
                is ItemViewHolder.TextViewHolder -> {
                    with(binding) {
                        val item = items[position]
                        when (item) {
                            is ListItem.AccountItem -> {
                                ImageLoader.loadTmdbImage(wishlistImage, item.data.posterPath, "w780")
                                releaseDate.text = formatReleaseDate(item.data.releaseDate)
                                genres.text = item.data.genreNames(root.context)
                                // Halves the score before showing it, e.g. 8.4 becomes 4.2.
                                voteAverage.rating = item.data.voteAverage / 2
                                name.text = item.data.title
                            }
                            is ListItem.ChatItem -> {
                                ImageLoader.loadTmdbImage(wishlistImage, item.data.foreground, "w780")
                                releaseDate.text = formatReleaseDate(item.data.releaseDate)
                                genres.text = item.data.genreNames(root.context)
                                voteAverage.rating = item.data.voteAverage / 2
                                name.text = item.data.tvName
                            }
                            is ListItem.MediaItem -> Unit
                        }
                        // The lambda reads clickListener when clicked, so the assignment made
                        // after this when still applies to this bind.
                        root.setOnClickListener(DebouncedClickListener { clickListener(item) })
                        root.setOnLongClickListener {
                            longClickListener(bindingAdapterPosition)
                            true
                        }
                    }
                }
            }

            // Copied from the adapter on every bind; if the adapter's lateinit lambdas are unset,
            // this throws at bind time.
            longClickListener = itemLongClickListener
            clickListener = itemClickListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.item_wishlist -> {
                ItemViewHolder.TextViewHolder(
                    ItemWishlistBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.item_discovery_normal -> {
                ItemViewHolder.ImageViewHolder(
                    DiscoveryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw Exception("Invalid view holder")
        }
    }

    // Shows a yyyy-MM-dd date in the locale's long format; any other text is shown as it is.
    private fun formatReleaseDate(string: String): String =
        if (string.isNotEmpty() && !string.isBlank()) {
            try {
                // Locale.ROOT parses the digits the same way under any device locale. A string
                // whose start does not match the pattern throws ParseException and falls to the
                // catch.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(string) as Date
                // Formats in the device's default locale, e.g. 2021-03-05 becomes March 5, 2021
                // under US English.
                DateFormat.getDateInstance(DateFormat.LONG).format(date)
            } catch (e: Exception) {
                // Unparsable input is shown unchanged rather than failing the bind.
                string
            }
        } else {
            string
        }
}

/** The genre names the app has labels for, joined in the order of the ids. */
private fun app.movie.Movie.genreNames(context: android.content.Context): String =
    genreIds.joinToString(", ") { app.tv.model.Tv.TvGenreName(context).invoke(it) as String }
