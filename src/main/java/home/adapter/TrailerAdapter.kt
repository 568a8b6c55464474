/*
 * Binds each movie or TV item of a horizontal trailer row to a backdrop image, a title and a
 * localized release date, and reports clicks by adapter position through clickListener. Items that
 * are neither Movie nor Tv get an empty image path and empty texts.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.movie.Movie
import app.tv.model.Tv
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.torletix.tmdb.databinding.ItemHomeTrailerBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import viewutils.setMargins

/**
 * Adapter to display movie or tv item trailers. Uses: item_home_trailer.xml
 */
class TrailerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a list reports all of it as inserted from position 0; for example a list of 5
     * notifies positions 0 to 4.
     */
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyItemRangeInserted(0, value.size)
        }
    /**
     * While null, clicks do nothing; HomeAdapter sets it to a GridRowClickListener.
     */
    var clickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TrailerViewHolder(
            ItemHomeTrailerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TrailerViewHolder
        val item = items[position]

        ImageLoader.loadTmdbImage(
            holder.binding.homeTrailerImage, when (item) {
                is Movie -> item.backdropPath
                is Tv -> item.background
                else -> ""
            }, "w780"
        )
        holder.binding.homeTrailerDescription.text = when (item) {
            is Movie -> item.releaseDate
            is Tv -> item.releaseDate
            else -> ""
        }.run {
            // Blank dates are shown as they are, without a parse.
            if (this.isNotBlank()) {
                // Falls back to the raw value when it can't be parsed
                try {
                    // Parses the yyyy-MM-dd form with Locale.ROOT and reformats it in the default
                    // locale's long style, so 2021-03-15 becomes March 15, 2021 under US English.
                    val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                    val date = oldFormat.parse(this) as Date
                    DateFormat.getDateInstance(DateFormat.LONG).format(date)
                } catch (e: Exception) {
                    this
                }
            } else {
                this
            }
        }
        holder.binding.homeTrailerTitle.text = when (item) {
            is Movie -> item.title
            is Tv -> item.tvName
            else -> ""
        }
        // Only the item at position 0 gets a start margin of 13 and every other item gets 0, so a
        // recycled holder drops a margin it was given at position 0.
        holder.binding.root.setMargins(
            start = if (holder.adapterPosition == 0) 13f else 0f
        )
        // Reads adapterPosition at click time rather than capturing position, so the reported
        // index follows later moves of the item.
        holder.binding.root.setOnClickListener(
            DebouncedClickListener { clickListener?.invoke(holder.adapterPosition) }
        )
    }

    inner class TrailerViewHolder(val binding: ItemHomeTrailerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
