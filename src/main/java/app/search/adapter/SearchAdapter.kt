package app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tmdb.model.SearchResult
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import app.ui2.TextFormatter
import com.torletix.tmdb.databinding.ItemDetailsSearchBinding

/**
 * Search results (movies, shows and people) of the search screen. Uses item_details_search.xml.
 */
class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {
    @JvmField
    val items = ArrayList<SearchResult>()

    @JvmField
    var itemClickListener: ((SearchResult) -> Unit)? = null

    // Tells the list that its first count rows are gone (after items.clear()).
    fun notifyItemsRemoved(count: Int) = notifyItemRangeRemoved(0, count)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchViewHolder(
        ItemDetailsSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // A person shows the profile picture, a title its poster.
            ImageLoader.loadTmdbImage(searchImage, item.profilePath ?: item.posterPath ?: "", "w185")
            searchTitle.text = item.displayTitle
            searchDate.text = TextFormatter.formatDate(item.primaryDate)
            searchOverview.text = item.overview ?: item.knownForDepartment ?: ""
            root.setOnClickListener(DebouncedClickListener {
                items.getOrNull(holder.bindingAdapterPosition)?.let { itemClickListener?.invoke(it) }
            })
        }
    }

    class SearchViewHolder(val binding: ItemDetailsSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
