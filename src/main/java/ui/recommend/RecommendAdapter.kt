/*
 * Binds recommended movies and TV shows into a RecyclerView list, one row per entry in items.
 * onCreateViewHolder inflates a row layout and checks that each of its five required child views
 * exists before wrapping them in a binding. onBindViewHolder fills those views from the item at
 * the position, reformats its release date and attaches a click handler that passes the item to
 * onItemClick. The caller fills items and must assign onItemClick before any row is clicked.
 */
package ui.recommend

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.FragmentDetailsBinding
import android.view.LayoutInflater
import com.google.android.material.imageview.ShapeableImageView
import com.torletix.tmdb.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import androidx.viewbinding.ViewBindings

class RecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for the list; getItemCount reports its size, so positions passed to
     * onBindViewHolder index directly into it.
     */
    val items = ArrayList<RecommendItem>()
    /**
     * Must be assigned before the first click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (RecommendItem) -> Unit

    inner class RecommendViewHolder(val binding: FragmentDetailsBinding) :
        RecyclerView.ViewHolder(binding.rootLayout())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend, parent, false)

        // Each child is looked up in turn so the error names the first missing one
        var missingId = R.id.recommend_image
        val recommendImage = ViewBindings.findChildViewById(view, R.id.recommend_image) as ShapeableImageView?
        if (recommendImage != null) {
            missingId = R.id.recommend_overview
            val recommendOverview = ViewBindings.findChildViewById(view, R.id.recommend_overview) as AppCompatTextView?
            if (recommendOverview != null) {
                missingId = R.id.recommend_rating
                val recommendRating = ViewBindings.findChildViewById(view, R.id.recommend_rating) as AppCompatTextView?
                if (recommendRating != null) {
                    missingId = R.id.recommend_release_date
                    val recommendReleaseDate =
                        ViewBindings.findChildViewById(view, R.id.recommend_release_date) as AppCompatTextView?
                    if (recommendReleaseDate != null) {
                        missingId = R.id.recommend_title
                        val recommendTitle = ViewBindings.findChildViewById(view, R.id.recommend_title) as AppCompatTextView?
                        if (recommendTitle != null) {
                            // The root is cast to ConstraintLayout, so the layout's root view must
                            // be one.
                            val binding = FragmentDetailsBinding(
                                view as ConstraintLayout,
                                recommendImage,
                                recommendOverview,
                                recommendRating,
                                recommendReleaseDate,
                                recommendTitle,
                                2
                            )

                            return RecommendViewHolder(binding)
                        }
                    }
                }
            }
        }
        /**
         * Reached when any lookup returns null; missingId then holds the first absent ID, and its
         * resource name goes into the message.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only creates RecommendViewHolder, so this cast holds for every
        // holder.
        val vh = holder as RecommendViewHolder
        val item = items[position]

        when (item) {

            is RecommendItem.Movie -> {
                ImageLoader.loadTmdbImage(vh.binding.recommendImage, item.posterPath, "w780")

                vh.binding.recommendTitle.text = item.title
                // Rounds to one decimal in the default locale, so 7.46 shows as 7.5, possibly with
                // a comma as the separator.
                vh.binding.recommendRating.text =
                    String.format("%.1f", item.voteAverage)
                vh.binding.recommendOverview.text = item.overview


                var date = item.releaseDate
                // Blank dates are shown unchanged; others are parsed as year-month-day and shown
                // again in the device locale's long date style.
                if(date.isNotEmpty() && date.isNotBlank()) {
                    try {
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                        val inputDate = inputFormat.parse(date)

                        val displayFormat = DateFormat.getDateInstance(DateFormat.LONG)
                        date = displayFormat.format(inputDate)
                    } catch (_: Exception) {
                        // fallback si parsing falla
                    }
                }

                // If parsing threw, date still holds the raw string, so the original text is
                // displayed.
                vh.binding.recommendReleaseDate.text = date
            }

            is RecommendItem.Tv -> {
                ImageLoader.loadTmdbImage(vh.binding.recommendImage, item.posterPath, "w780")

                vh.binding.recommendTitle.text = item.title
                vh.binding.recommendRating.text =
                    String.format("%.1f", item.voteAverage)
                vh.binding.recommendOverview.text = item.overview

                var date = item.releaseDate
                // Same date handling as the movie branch.
                if(date.isNotEmpty() && date.isNotBlank()) {
                    try {
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                        val inputDate = inputFormat.parse(date)

                        val displayFormat = DateFormat.getDateInstance(DateFormat.LONG)
                        date = displayFormat.format(inputDate)
                    } catch (_: Exception) {
                        // fallback si parsing falla
                    }
                }

                vh.binding.recommendReleaseDate.text = date
            }
        }

        // The listener is replaced on each bind and captures this item, so a recycled row reports
        // its current item.
        vh.binding.rootLayout().setOnClickListener(
            DebouncedClickListener {
                onItemClick(item)
            }
        )
    }

    override fun getItemCount() = items.size
}
