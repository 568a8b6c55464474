/*
 * Turns a mixed list of SearchResult entries into RecyclerView rows using six layouts.
 * getItemViewType maps each result subtype to a layout resource id. onCreateViewHolder inflates
 * the binding for that id and wraps it in the matching ItemViewHolder subtype. onBindViewHolder
 * casts the holder and the item back to that pair, fills the views and attaches a click action
 * built from both. The three mappings must change together, or binding fails with a
 * ClassCastException or creation throws. Callers edit items directly and must assign
 * itemClickListener before the first row binds.
 */
package app.details.adapter

import adapter.ItemClickAction
import adapter.ItemSubClickAction
import adapter.ItemViewHolder
import adapter.ButtonItemClickAction as MediaClickAction
import adapter.PosterItemClickAction as ReviewClickAction
import adapter.CardItemClickAction as SeasonClickAction
import adapter.HeaderItemClickAction as VideoClickAction
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torletix.tmdb.R
import databinding.ItemDetailsCastBinding
import databinding.ItemDetailsReviewBinding
import databinding.ItemDetailsSearchBinding
import app.ui.ItemDetailsSeasonBinding
import databinding.ItemDetailsVideoBinding
import databinding.ItemDiscoveryNormalBinding
import app.movie3.SearchResult
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.android.material.imageview.ShapeableImageView
import viewutils.ViewUtilsBase.Companion as ViewUtils
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader

class DetailsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers add to and remove from this list directly, and nothing in this class calls a notify
     * method, so each change must be followed by a notify call from outside.
     */
    @JvmField val items = ArrayList<SearchResult>()
    /**
     * Read on every bind, so a bind before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (item: SearchResult, position: Int) -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder comes from onCreateViewHolder, which only builds ItemViewHolder subtypes, so
        // this cast holds for holders created here.
        val viewHolder = holder as ItemViewHolder
        when (viewHolder) {
            is ItemViewHolder.PosterViewHolder -> {
                // The cast relies on getItemViewType sending MovieResult to item_details_review,
                // which onCreateViewHolder turns into a PosterViewHolder; any other pairing throws
                // ClassCastException.
                val movieResult = items[position] as SearchResult.MovieResult


                viewHolder.apply {
                    binding.apply {
                        val formattedDate = formatDate(movieResult.movie.updatedAt)
                        this.detailsReviewUpdateAt.text = formattedDate
                        this.detailsReviewRating.rating = movieResult.movie.authorDetails.rating
                        this.detailsReviewName.text = movieResult.movie.author.ifEmpty { "-" }
                        // Empty author or content shows "-". Content is parsed as HTML, so tags in
                        // the text render as formatting, not as literal characters.
                        this.detailsReviewDescription.text = movieResult.movie.content.ifEmpty { "-" }.parseAsHtml()
                        ImageLoader.loadTmdbImage(this.detailsReviewPoster, movieResult.movie.authorDetails.avatarPath, "w300")
                        // The listener is replaced on every bind, so a recycled row never keeps
                        // the click action of the item it showed before.
                        root.setOnClickListener(DebouncedClickListener(ReviewClickAction(viewHolder, movieResult)))
                    }
                }
            }

            is ItemViewHolder.CardViewHolder -> {
                val tvResult = items[position] as SearchResult.TvShowResult
                val tvShow = tvResult.show

                viewHolder.apply {
                    binding.apply {
                        ImageLoader.loadTmdbImage(this.detailsSeasonImage as ShapeableImageView, tvShow.posterPath, "w300")
                        this.detailsSeasonAbout.text = tvShow.seasonSummary(this.root.context)
                        this.detailsSeasonYear.text = formatDate(tvShow.airDate)
                        this.detailsSeasonOverview.text = tvShow.overview
                        this.detailsSeasonName.text = tvShow.seasonName

                        // Visibility is set on every bind because recycled views keep the state of
                        // the previous row; seasonSummary is computed a second time here for the
                        // check.
                        this.detailsSeasonAbout.isVisible = tvShow.seasonSummary(this.root.context).isNotEmpty()
                        this.detailsSeasonOverview.isVisible = tvShow.overview.isNotEmpty()
                        this.detailsSeasonYear.isVisible = tvShow.airDate.isNotEmpty()

                        this.root.setOnClickListener(DebouncedClickListener(SeasonClickAction(viewHolder, tvResult)))
                    }
                }
            }

            is ItemViewHolder.HeaderViewHolder -> {
                val videoResult = items[position] as SearchResult.TitleResult

                viewHolder.apply {
                    val orientation = binding.root.context.resources.configuration.orientation
                    // Landscape and undefined orientation request "/maxresdefault.jpg", while
                    // portrait and any other value request "/hqdefault.jpg"; the suffix goes to
                    // loadYoutubeThumbnail together with itemId.
                    val sizeSuffix = when (orientation) {
                        Configuration.ORIENTATION_UNDEFINED -> "/maxresdefault.jpg"
                        Configuration.ORIENTATION_PORTRAIT -> "/hqdefault.jpg"
                        Configuration.ORIENTATION_LANDSCAPE -> "/maxresdefault.jpg"
                        else -> "/hqdefault.jpg"
                    }

                    binding.apply {
                        ImageLoader.loadYoutubeThumbnail(this.detailsVideoImage, videoResult.itemId, sizeSuffix)
                        // The image height comes from ViewUtils with the pair 380 and 180, so the
                        // row size follows the current orientation along with the thumbnail choice
                        // above.
                        ViewUtils.setHeightForOrientation(this.detailsVideoImage, 380.0f, 180.0f)
                        this.detailsVideoTitle.text = videoResult.itemTitle

                        root.setOnClickListener(DebouncedClickListener(VideoClickAction(viewHolder, videoResult)))
                    }
                }
            }

            is ItemViewHolder.TextViewHolder -> {
                val personResult = items[position] as SearchResult.PersonResult
                val person = personResult.person

                viewHolder.apply {
                    binding.apply {
                        ImageLoader.loadTmdbImage(this.detailsPeopleImage, person.profilePath, "w300")
                        // Falls back to character when name is empty; if both are empty the text
                        // is empty.
                        this.detailsPeopleName.text = person.name.ifEmpty { person.character }
                        this.detailsPeopleDepartment.text = person.department
                        this.root.setOnClickListener(DebouncedClickListener(ItemClickAction(viewHolder, personResult)))
                    }
                }
            }

            is ItemViewHolder.ChipViewHolder -> {
                val detailedResult = items[position] as SearchResult.DetailedResult

                viewHolder.apply {
                    binding.apply {
                        ImageLoader.loadTmdbImage(this.searchImage, detailedResult.posterPath, "w300")

                        // Hidden when the raw string is empty, so an empty date never leaves a
                        // gap; the reset on each bind clears state from the previous row.
                        this.searchDate.isVisible = detailedResult.releaseDate.isNotEmpty()
                        this.searchOverview.isVisible = detailedResult.overview.isNotEmpty()

                        this.searchDate.text = formatDate(detailedResult.releaseDate)
                        this.searchOverview.text = detailedResult.overview
                        this.searchTitle.text = detailedResult.title

                        this.root.setOnClickListener(DebouncedClickListener(ItemSubClickAction(viewHolder, detailedResult)))
                    }
                }
            }

            is ItemViewHolder.ButtonViewHolder -> {
                val imageResult = items[position] as SearchResult.ImageResult

                viewHolder.apply {
                    binding.apply {
                        ImageLoader.loadTmdbImage(this.discoveryNormalImage, imageResult.imageUrl, "w300")
                        this.discoveryNormalTitle.text = imageResult.itemTitle
                        // Fixed padding is reapplied on each bind, so recycled rows cannot carry
                        // other padding.
                        ViewUtils.setPaddingDp(this.root, 4.0f, 8.0f, 4.0f, 8.0f)
                        ViewUtils.setHeightForOrientation(this.discoveryNormalImage, 256.0f, 156.0f)
                        binding.root.setOnClickListener(DebouncedClickListener(MediaClickAction(viewHolder, imageResult)))
                    }
                }
            }
        }
        // This runs after the when for every holder type, so each bound row gets the adapter's
        // current listener.
        viewHolder.itemClickListener = itemClickListener
    }

    // Shows a "yyyy-MM-dd" date in the long local format; text that can't be parsed is shown unchanged
    private fun formatDate(string: String): String {
        // Empty and whitespace-only strings skip parsing and come back unchanged.
        if (string.isNotEmpty() && !string.isBlank()) {
            return try {
                // Locale.ROOT keeps parsing independent of the device locale. The parser is
                // lenient by default: "2021-13-05" rolls month 13 into January 5, 2022. Trailing
                // text after the date, as in "2021-03-05T10:00", is ignored. Text that fails, such
                // as "2021/03/05", throws and is returned as it was.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(string) as Date
                // The output uses the device's default locale at call time; "2021-03-05" becomes
                // "March 5, 2021" under US English.
                DateFormat.getDateInstance(DateFormat.LONG).format(date)
            } catch (e: Exception) {
                string
            }
        }
        return string
    }

    /**
     * viewType is the layout resource id returned by getItemViewType; an id not listed here throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.item_details_review -> {
                val binding = ItemDetailsReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder.PosterViewHolder(binding)
            }

            R.layout.item_details_season -> {
                val binding = ItemDetailsSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder.CardViewHolder(binding)
            }

            R.layout.item_details_cast -> {
                val binding = ItemDetailsCastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder.TextViewHolder(binding)
            }

            R.layout.item_details_search -> {
                val binding = ItemDetailsSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder.ChipViewHolder(binding)
            }

            R.layout.item_discovery_normal -> {
                val binding = ItemDiscoveryNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder.ButtonViewHolder(binding)
            }

            R.layout.item_details_video -> {
                val binding = ItemDetailsVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder.HeaderViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type provided")
        }
    }

    override fun getItemCount() = items.size

    /**
     * Any SearchResult subtype outside these six throws, so items may only hold these kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SearchResult.MovieResult -> R.layout.item_details_review
            is SearchResult.DetailedResult -> R.layout.item_details_search
            is SearchResult.PersonResult -> R.layout.item_details_cast
            is SearchResult.TitleResult -> R.layout.item_details_video
            is SearchResult.ImageResult -> R.layout.item_discovery_normal
            is SearchResult.TvShowResult -> R.layout.item_details_season
            else -> throw IllegalArgumentException("Invalid item type provided")
        }
    }
}
