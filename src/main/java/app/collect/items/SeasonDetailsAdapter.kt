/*
 * Shows a season's details as a RecyclerView list of mixed rows: a season summary, episode rows, a
 * short cast strip, a media and trailer block, and single cast cards. Each CollectListItem subtype
 * maps to a layout id that doubles as the view type. onCreateViewHolder inflates the matching
 * binding into an ItemViewHolder subclass. onBindViewHolder casts the item at the position back to
 * its subtype and fills text, images, nested adapters and click handlers. Scroll positions of the
 * two nested lists are saved in savedStates when their holders are recycled and restored on the
 * next bind. itemClickListener must be set before the first bind.
 */
package app.collect.items

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.details.adapter.DetailsAdapter2
import app.model.ClickTarget
import app.movie3.PersonListItem
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.torletix.tmdb.R
import com.torletix.tmdb.databinding.ItemDetailsCastBinding
import com.torletix.tmdb.databinding.ItemDetailsEpisodeBinding
import com.torletix.tmdb.databinding.ViewHolderDetailsAboutBinding
import com.torletix.tmdb.databinding.ViewHolderDetailsMediaBinding
import com.torletix.tmdb.databinding.ViewHolderDetailsSeasonAboutBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import viewutils.ViewUtilsBase

class SeasonDetailsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Backing list read by position in getItemCount, getItemViewType and onBindViewHolder. It is
     * exposed as a JVM field, but this class notifies RecyclerView of changes only in submitList.
     */
    @JvmField val items = ArrayList<CollectListItem>()
    /**
     * Holds one saved layout-manager state per row kind: key "1" for the people row and "2" for
     * the media row. A newer recycle of the same kind overwrites the older entry.
     */
    private val savedStates = HashMap<String, Parcelable>()
    /**
     * It is lateinit and read at the end of every onBindViewHolder, so binding before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (CollectListItem, ClickTarget, Int) -> Unit

    override fun getItemCount(): Int = items.size

    /**
     * The layout resource id is the view type, so each id returned here must have a matching
     * branch in onCreateViewHolder. Note the pairings: DetailsItem uses the cast layout and
     * ListTitleItem uses the episode layout. Any other subtype throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CollectListItem.DetailsItem -> R.layout.item_details_cast
            is CollectListItem.MediaGalleryItem -> R.layout.view_holder_details_media
            is CollectListItem.PeopleItem -> R.layout.view_holder_details_about
            is CollectListItem.OverviewItem -> R.layout.view_holder_details_season_about
            is CollectListItem.ListTitleItem -> R.layout.item_details_episode
            else -> throw IllegalArgumentException("Invalid item type provided")
        }
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, which rebinds every visible row with
     * no diffing and no per-item animations.
     */
    fun submitList(newList: List<CollectListItem>) {
        val old = items.size
        val new = newList.size
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            R.layout.item_details_cast -> {
                val cvBinding = ItemDetailsCastBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                ItemViewHolder.PosterHolder(cvBinding)
            }
            R.layout.item_details_episode -> {
                // Inflating with attachToRoot false and then binding gives the same result as
                // Binding.inflate(inflater, parent, false). RecyclerView attaches the view itself.
                val cvBinding = ItemDetailsEpisodeBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_details_episode, parent, false
                    )
                )
                ItemViewHolder.BannerHolder(cvBinding)
            }
            R.layout.view_holder_details_about -> {
                val cvBinding = ViewHolderDetailsAboutBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                ItemViewHolder.PeopleHolder(cvBinding)
            }
            R.layout.view_holder_details_media -> {
                val cvBinding = ViewHolderDetailsMediaBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                ItemViewHolder.MediaGalleryHolder(cvBinding)
            }
            R.layout.view_holder_details_season_about -> {
                val cvBinding = ViewHolderDetailsSeasonAboutBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_details_season_about, parent, false
                    )
                )
                ItemViewHolder.OverviewHolder(cvBinding)
            }
            else -> throw IllegalArgumentException("Invalid view type provided")
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder.PeopleHolder -> {
                // The cast relies on getItemViewType having paired PeopleItem with PeopleHolder.
                // Any other pairing would throw ClassCastException.
                val listRowItem = items[position] as CollectListItem.PeopleItem
                val cvBinding = (holder).binding

                cvBinding.apply {
                    detailsOverview.apply {
                        // The header views are hidden when the cast list is empty, so an empty row
                        // leaves no title or arrow visible.
                        visibility = when (listRowItem.people.cast.isNotEmpty()) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    }

                    detailsCrewTitle.apply {
                        visibility = when (listRowItem.people.cast.isNotEmpty()) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    }

                    detailsArrowGo.apply {
                        visibility = when (listRowItem.people.cast.isNotEmpty()) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    }

                    detailsOverview.apply {
                        visibility = when (listRowItem.people.cast.isNotEmpty()) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    }

                    // A new nested adapter is built on every bind. The nested list therefore shows
                    // the current item's people and not those of a previously bound row.
                    val adapter = DetailsAdapter2()

                    val peopleAboutRecycler = crewRecycler

                    // add persons to adapter
                    val peopleAboutItems = arrayListOf<PersonListItem>()
                    // Only indexes 0 through 5 pass the check, so at most six people are shown.
                    // For example, a cast of 10 yields 6 CastMember entries, with the id converted
                    // to a String.
                    listRowItem.people.cast.forEachIndexed { index, item ->
                        if (index <= 5) {
                            peopleAboutItems.add(
                                PersonListItem.CastMember(
                                    item.department, item.name,
                                    item.id.toString()
                                )
                            )
                        }
                    }
                    adapter.setItems(peopleAboutItems)

                    // add item and sub item click listeners
                    adapter.itemSubClickListener = ListRowItemClickListener(holder, listRowItem)

                    peopleAboutRecycler.adapter = adapter

                    // Tapping the title goes through DebouncedClickListener, so rapid repeated
                    // taps are filtered before they reach ListRowTapHandler.
                    detailsCrewTitle.setOnClickListener(
                        DebouncedClickListener(
                            ListRowTapHandler(holder, listRowItem)))

                    // restore saved scroll state
                    holder.layoutManager.onRestoreInstanceState(savedStates["1"])
                }
            }
            is ItemViewHolder.MediaGalleryHolder -> {
                val gridItem = items[position] as CollectListItem.MediaGalleryItem
                val cvBinding = (holder).binding
                cvBinding.apply {
                    // The counts are shown even when the media group below is hidden.
                    backdropCount.text = "${gridItem.images.backdrops.size}"
                    posterCount.text = "${gridItem.images.posters.size}"

                    // show media views if contents exist
                    val showPosters = gridItem.images.posters.isNotEmpty()
                    val showBackdrops = gridItem.images.backdrops.isNotEmpty()
                    // The image group needs both kinds of image. For example, 3 posters and 0
                    // backdrops hide the group, while the counts still read 0 and 3.
                    val showAll = showPosters && showBackdrops
                    val showTrailers = gridItem.videos.results.isNotEmpty()

                    detailsMediaGroup.visibility = when (showAll) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                    detailsTrailerRecyclerView.visibility = when (showTrailers) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                    detailsTrailersTitle.visibility = when (showTrailers) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                    // adjust margin if trailers exist
                    ViewUtilsBase.setMargins(
                        detailsMediaTitle,
                        top = when (showTrailers) {
                            // A 16F top margin separates the media title from the trailer list
                            // above it. When there are no trailers, the margin is 0.
                            true -> 16F
                            else -> 0F
                        }
                    )

                    // handle media heights
                    ViewUtilsBase.sharedInstance.setHeightForOrientation(
                        detailsMediaBackdropImage, heightInPx = 350F, heightInDp = 148F
                    )
                    ViewUtilsBase.sharedInstance.setHeightForOrientation(
                        detailsMediaPosterImage, heightInPx = 350F, heightInDp = 148F
                    )

                    // initiate image load helper and load images
                    val backdrop = gridItem.images.backdrops.firstOrNull()?.url ?: ""
                    val poster = gridItem.images.posters.firstOrNull()?.url ?: ""
                    ImageLoader.imageHelper.loadTmdbImage(
                        detailsMediaBackdropImage, backdrop, "w780"
                    )
                    ImageLoader.imageHelper.loadTmdbImage(
                        detailsMediaPosterImage, poster, "w780"
                    )

                    // add click listeners to images
                    detailsMediaBackdropImage.setOnClickListener(
                        DebouncedClickListener(
                            GridTapHandler(holder, gridItem)))
                    detailsMediaPosterImage.setOnClickListener(
                        DebouncedClickListener(
                            GridLongTapHandler(holder, gridItem)))

                    // add contents to trailer recycler
                    val adapter = DetailsAdapter2()
                    val trailerItems = arrayListOf<PersonListItem>()
                    // Every video becomes a PosterItem built from its name, key and id. Unlike the
                    // cast strip, the trailer list has no limit.
                    gridItem.videos.results.forEach { item ->
                        trailerItems.add(
                            PersonListItem.PosterItem(item.name, item.key, item.id)
                        )
                    }
                    adapter.setItems(trailerItems)

                    // add handler to adapter
                    adapter.itemSubClickListener = GridItemClickListener(holder, gridItem)

                    detailsTrailerRecyclerView.adapter = adapter

                    // restore saved scroll state
                    holder.layoutManager.onRestoreInstanceState(savedStates["2"])

                }
            }
            is ItemViewHolder.PosterHolder -> {
                val posterItem = items[position] as CollectListItem.DetailsItem
                val cvBinding = (holder).binding

                val poster = posterItem.data.profilePath
                ImageLoader.imageHelper.loadTmdbImage(
                    cvBinding.detailsPeopleImage, poster, "w300")

                // The character name is shown first, and the job only when the character is empty.
                // For example, a crew entry with character "" and job "Director" shows "Director".
                cvBinding.roleView.text = if (posterItem.data.character.isEmpty()) {
                    posterItem.data.job
                } else {
                    posterItem.data.character
                }
                cvBinding.nameView.text = posterItem.data.name

                cvBinding.root.setOnClickListener(
                    DebouncedClickListener(
                        BannerItemClickListener(holder, posterItem)))

            }
            is ItemViewHolder.BannerHolder -> {
                val detailsData = items[position] as CollectListItem.ListTitleItem
                val cvBinding = (holder).binding

                // handle air date, keeping the raw value if it can't be parsed
                val dateString = detailsData.data.airDate.let {
                    // A blank or empty air date is shown unchanged.
                    if (it.isNotEmpty() && it.isNotBlank()) {
                        try {
                            // The pattern is parsed with Locale.ROOT so that reading the
                            // yyyy-MM-dd string doesn't depend on the device locale. The result is
                            // then formatted in the default locale's long date style.
                            val date = SimpleDateFormat(
                                "yyyy-MM-dd", Locale.ROOT).parse(it) as Date
                            DateFormat.getDateInstance(DateFormat.LONG).format(date)
                        } catch (e: Exception) {
                            it
                        }
                    } else {
                        it
                    }
                }
                cvBinding.detailsSeasonYear.text = dateString
                // The number comes from the row's adapter position and not from the item's data,
                // counting every row above it. At position 0 it shows 1. If a summary row sits at
                // position 0, the first episode row shows 2.
                cvBinding.detailsSeasonCount.text = "${holder.adapterPosition + 1}"
                cvBinding.detailsSeasonTitle.text = detailsData.data.name

                cvBinding.root.setOnClickListener(
                    DebouncedClickListener(
                        BannerTapHandler(holder, detailsData)))

            }
            is ItemViewHolder.OverviewHolder -> {
                val textItem = items[position] as CollectListItem.OverviewItem
                val cvBinding = (holder).binding
                val context = cvBinding.root.context

                cvBinding.apply {

                    // handle air date, keeping the raw value if it can't be parsed
                    val dateString = textItem.airDate.let {
                        // This uses the same parse-then-format rule as the episode rows:
                        // yyyy-MM-dd read with Locale.ROOT, written as a long date, with the raw
                        // string kept when parsing fails.
                        if (it.isNotEmpty() && it.isNotBlank()) run {
                            try {
                                val date = SimpleDateFormat(
                                    "yyyy-MM-dd", Locale.ROOT).parse(it) as Date
                                DateFormat.getDateInstance(DateFormat.LONG).format(date)
                            } catch (e: Exception) {
                                it
                            }
                        }
                        else {
                            it
                        }
                    }

                    // handle air date and overview
                    detailsGenresLabel.text = dateString
                    // Only an empty overview is replaced by the placeholder string. A
                    // whitespace-only overview is shown as is.
                    detailsOverview.text = textItem.overview.let {
                        if (it.isEmpty()) {
                            context.getString(R.string.details_no_overview)
                        } else {
                            it
                        }
                    }

                    // handle title and tv show rating
                    detailsCrewTitle.text = context.getString(R.string.details_season_info)
                    // The score is shown via toString with no rounding or formatting.
                    detailsOriginalTitleLabel.text = textItem.score.toString()
                }
            }
        }

        // This runs after every branch, so each bound holder receives the adapter-level listener,
        // including holders reused from other positions.
        holder.itemClickListener = itemClickListener
    }

    /**
     * Only the two holders that contain a nested list save state. The non-null assertion throws if
     * the layout manager returns no state.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        when(holder) {
            is ItemViewHolder.PeopleHolder -> {
                savedStates["1"] =
                    holder.layoutManager.onSaveInstanceState()!!
            }
            is ItemViewHolder.MediaGalleryHolder -> {
                savedStates["2"] =
                    holder.layoutManager.onSaveInstanceState()!!
            }
        }
    }
}
