/*
 * Shows a details screen as a RecyclerView of sections, one per DetailsViewItem subtype.
 * getItemViewType maps each item to a layout id, onCreateViewHolder turns that id into the
 * matching MultiItemViewHolder, and onBindViewHolder casts the item back and fills the holder.
 * Taps on a section, and on rows of the nested DetailsAdapter2 lists, all go to itemClickListener
 * with a ClickTarget and an index. The media, about and keyword holders save their nested scroll
 * state into savedStates when recycled and restore it when bound again.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.details.adapter

import adapter.MultiItemViewHolder
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.torletix.tmdb.R
import com.torletix.tmdb.util.AutoFillRecyclerView
import app.ui.AppBarListBinding
import app.ui.CoordinatorBinding
import app.ui.DetailsInfoBinding
import app.ui.DetailsMediaBinding
import app.ui.DialogSettingBinding
import app.ui.IntroPagerBinding
import app.ui.ItemDetailsSeasonBinding
import app.movie3.DetailItem as DetailsViewItem
import app.movie3.PersonListItem
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.model.ClickTarget
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import viewutils.ViewUtilsBase

class DetailsAdapter() : RecyclerView.Adapter<MultiItemViewHolder>() {
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder, so positions index
     * straight into it; it is public and mutable, and changes made outside setObjects send no
     * notify call.
     */
    val items = ArrayList<DetailsViewItem>()
    /**
     * Read in every bind (see the end of onBindViewHolder), so it must be assigned before the
     * first bind or the lateinit access throws; index is the adapter position for section-level
     * taps and the row index within the nested list for sub-clicks.
     */
    lateinit var itemClickListener: (action: DetailsViewItem, target: ClickTarget, index: Int) -> Unit

    // Saved states of the nested lists: "1" media, "2" about, "3" keywords
    val savedStates: HashMap<String, Parcelable> = HashMap()

    /** Replaces the sections shown (null shows none). */
    fun setObjects(list: List<DetailsViewItem>?) {
        // Clearing first means the new list fully replaces the old sections instead of being
        // appended to them.
        items.clear()
        list?.let { items.addAll(it) }
        // No diffing is done, so every section is rebound, which also restores nested scroll
        // positions from savedStates.
        notifyDataSetChanged()
    }

    /**
     * Keys are per section type, not per position, so if two holders of the same type were
     * recycled, the later save would overwrite the earlier one; other holder types save nothing.
     */
    override fun onViewRecycled(holder: MultiItemViewHolder) {
        when (holder) {
            is MultiItemViewHolder.MediaHolder -> {
                savedStates["1"] = holder.layoutManager.onSaveInstanceState()!!
            }

            is MultiItemViewHolder.AboutHolder -> {
                savedStates["2"] = holder.layoutManager.onSaveInstanceState()!!
            }

            is MultiItemViewHolder.KeywordHolder -> {
                savedStates["3"] = holder.layoutManager.onSaveInstanceState()!!
            }
            else -> {
            }
        }

    }

    /**
     * viewType is the layout id returned by getItemViewType, so both whens must stay in step; each
     * id yields exactly one holder subtype, and an id with no branch throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiItemViewHolder {
        return when (viewType) {
            R.layout.view_holder_details_details -> MultiItemViewHolder.DetailsInfoHolder(
                DetailsInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // The about and media bindings use the two-argument inflate overload, which passes the
            // parent and no attach flag, unlike the other branches.
            R.layout.view_holder_details_about -> MultiItemViewHolder.AboutHolder(
                IntroPagerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
            )

            R.layout.view_holder_details_media -> MultiItemViewHolder.MediaHolder(
                DetailsMediaBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
            )

            R.layout.view_holder_details_keywords -> MultiItemViewHolder.KeywordHolder(
                CoordinatorBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            R.layout.view_holder_details_episode -> MultiItemViewHolder.EpisodeHolder(
                ItemDetailsSeasonBinding.inflateEpisode(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            R.layout.view_holder_details_season -> MultiItemViewHolder.SeasonHolder(
                AppBarListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            R.layout.view_holder_details_collection -> MultiItemViewHolder.CollectionHolder(
                DialogSettingBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type provided")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Example: a KeywordItem returns R.layout.view_holder_details_keywords, which
     * onCreateViewHolder turns into a KeywordHolder and onBindViewHolder casts back to
     * KeywordItem; a new DetailsViewItem subtype needs a branch here, in onCreateViewHolder and in
     * onBindViewHolder, otherwise this throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when (item) {
            is DetailsViewItem.BackdropItem -> {
                R.layout.view_holder_details_collection
            }
            is DetailsViewItem.VideosAndImages -> {
                R.layout.view_holder_details_media
            }
            is DetailsViewItem.PeopleCredits -> {
                R.layout.view_holder_details_about
            }
            is DetailsViewItem.MovieDetailsItem -> {
                R.layout.view_holder_details_details
            }
            is DetailsViewItem.EpisodeItem -> {
                R.layout.view_holder_details_episode
            }
            is DetailsViewItem.KeywordItem -> {
                R.layout.view_holder_details_keywords
            }
            is DetailsViewItem.SeasonList -> {
                R.layout.view_holder_details_season
            }
            else -> throw IllegalArgumentException("Invalid item type provided")
        }
    }

    /**
     * Each branch casts items[position] to the subtype that getItemViewType paired with the
     * holder, so a mismatch would throw ClassCastException; click lambdas capture position as it
     * was at bind time.
     */
    override fun onBindViewHolder(holder: MultiItemViewHolder, position: Int) {
        when (holder) {
            is MultiItemViewHolder.CollectionHolder -> {
                val collection = items[position] as DetailsViewItem.BackdropItem
                // The backdrop is requested at the "w1280" size label, larger than the "w780" used
                // for episode, season and media images.
                ImageLoader.imageHelper.loadTmdbImage(
                    holder.binding.image as ShapeableImageView,
                    collection.backdrop,
                    "w1280"
                )
                (holder.binding.indicator as TextView).text =
                    "${holder.binding.root.context.getString(R.string.details_collection_from)} ${collection.name}"
                // The image and the nextButton view get the same pair of orientation heights, so
                // both keep matching sizes.
                val util = ViewUtilsBase.sharedInstance
                util.setHeightForOrientation(
                    holder.binding.image as ShapeableImageView,
                    350F,
                    200F
                )

                util.setHeightForOrientation(
                    holder.binding.nextButton as ShapeableImageView,
                    350F,
                    200F
                )
                // A tap on the backdrop reports the whole BackdropItem with CLICK_1 and the
                // adapter position.
                holder.binding.image.setOnClickListener(
                    DebouncedClickListener {
                        itemClickListener(
                            collection,
                            ClickTarget.CLICK_1,
                            position
                        )
                    }
                )
            }
            is MultiItemViewHolder.AboutHolder -> {
                val item = items[position] as DetailsViewItem.PeopleCredits
                val context = holder.binding.root.context
                // An empty overview falls back to the details_no_overview string, so the text is
                // never blank.
                val conclusion: String = item.overview.takeIf { it.isNotEmpty() }
                    ?: context.getString(R.string.details_no_overview)
                (holder.binding.indicator as TextView).text = conclusion
                // All three views depend on crew, not on the overview, so with no crew the
                // overview text in indicator is hidden as well.
                holder.binding.indicator.isVisible = item.credits.crew.isNotEmpty()
                holder.binding.skipButton.isVisible = item.credits.crew.isNotEmpty()
                holder.binding.nextButton.isVisible = item.credits.crew.isNotEmpty()
                val adapt = DetailsAdapter2()
                // count starts at 0 and the check is count <= 5, so only the first six crew
                // members are added; with 10 crew, indices 0 to 5 become rows and count still runs
                // to 10.
                var count = 0
                val peoples = mutableListOf<PersonListItem>()
                item.credits.crew.forEach {
                    if (count <= 5) {
                        peoples.add(
                            PersonListItem.CastMember(
                                role = it.department,
                                name = it.name,
                                id = it.id.toString()
                            )
                        )
                    }
                    count++
                }
                adapt.setItems(peoples)
                // The index here is the row within the nested crew list, while the item passed on
                // is the whole PeopleCredits section.
                adapt.itemSubClickListener = { _, index ->
                    itemClickListener(
                        item,
                        ClickTarget.CLICK_1,
                        index
                    )
                }
                holder.binding.apply {
                    (viewPager as RecyclerView).adapter = adapt
                    // skipButton reports CLICK_2 with the adapter position, which separates it
                    // from crew row taps that use CLICK_1.
                    skipButton.setOnClickListener(
                        DebouncedClickListener {
                            itemClickListener(
                                item,
                                ClickTarget.CLICK_2,
                                position
                            )
                        }
                    )
                }
                // Restored after the nested adapter is set so the scroll position applies to the
                // new rows; on a first bind the key is absent and null is passed.
                holder.layoutManager.onRestoreInstanceState(
                    savedStates["2"]
                )
            }
            is MultiItemViewHolder.DetailsInfoHolder -> {
                val value = items[position] as DetailsViewItem.MovieDetailsItem
                val binding = holder.binding
                val text = holder.binding.typeView
                val context = binding.root.context
                binding.apply {
                    // Each text field shows "-" when its source string is empty.
                    homepageView.text = if (value.homepage.isEmpty()) "-" else value.homepage
                    titleView.text = if (value.title.isEmpty()) "-" else value.title
                    overviewView.text = if (value.overview.isEmpty()) "-" else value.overview
                    releaseDateView.text =
                        if (value.releaseDate.isEmpty()) "-" else value.releaseDate
                    taglineView.text = if (value.tagline.isEmpty()) "-" else value.tagline
                    originalTitleView.text = if (value.originalTitle.isEmpty()) "-" else
                        value.originalTitle
                    productionView.text = if (value.productionCompanyNames.isEmpty()) "-" else
                        value.productionCompanyNames
                    genresView.text = if (value.genreNames.isEmpty()) "-" else value.genreNames
                    homepageLinkView.text =if (value.homepage.isEmpty()) "-" else value.homepage
                    // A runtime that is not a whole number, such as "" or "1.5", throws on toLong
                    // and falls back to 0.
                    val seconds: Long =
                        try {
                            value.runtime.toLong()
                        } catch (nfe: Exception) {
                            0
                        }
                    // Elapsed-time text such as "2:15" is shown as "2h 15 min"
                    val hms= DateUtils.formatElapsedTime(seconds).replace(":","h ")+" min"
                    runtimeView.text = hms
                    // Ordinals 0 and 4 both show details_tv_info; any ordinal above 4 throws
                    // NoWhenBranchMatchedException.
                    text.text = context.getString(
                        // Media type by ordinal: 1 movie, 2 season, 3 episode, the others TV info
                        when (value.ratings.ordinal) {
                            0 -> R.string.details_tv_info
                            1 -> R.string.details_movie_info
                            2 -> R.string.details_season
                            3 -> R.string.details_episode
                            4 -> R.string.details_tv_info
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )

                    // Only the exact string "0.0" shows "-"; otherwise it is parsed and formatted
                    // as US dollars, so "1500000.0" shows "$1,500,000.00", "0" shows "$0.00", and
                    // text that does not parse shows "-".
                    budgetView.text = if(value.budget=="0.0"){"-"}else {
                        try {
                            var data = value.budget.toDouble()

                            NumberFormat.getCurrencyInstance(Locale("en", "US")).format(data)
                        } catch (e: Exception) {
                            "-"
                        }
                    }

                    // Same rule as budget: "0.0" gives "-", a parsable value gives US currency and
                    // a parse failure gives "-".
                    revenueView.text =if(value.revenue=="0.0"){"-"}else {
                        try {
                            var data = value.revenue.toDouble()

                            NumberFormat.getCurrencyInstance(Locale("en", "US")).format(data)
                        } catch (e: Exception) {
                            "-"
                        }
                    }

                }
            }


            is MultiItemViewHolder.EpisodeHolder -> {
                val value = items[position] as DetailsViewItem.EpisodeItem
                // The show name is resolved through the context-taking name function before the
                // binding block.
                holder.binding.episodeTitle.text = value.show.name(holder.binding.root.context)
                holder.binding.apply {
                    title.text = value.episode.name
                    // Joins two localized labels with the numbers, for example season 2 and
                    // episode 5 become the season label, " 2, ", the episode label and " 5".
                    seasonAndNumber.text =
                        "${root.context.getString(R.string.details_season)} ${value.episode.seasonNumber}" +
                                ", ${
                                    root.context.getString(R.string.details_episode_loser_case)
                                } ${value.episode.episodeNumber}"
                    // A date such as "2021-03-05" is parsed in Locale.ROOT and then shown in the
                    // device's long date style; a parse failure or a blank string leaves the raw
                    // text.
                    releaseDate.text = value.episode.airDate.run {
                        if (isNotEmpty() && !isBlank()) {
                            try {
                                val inputDate: Date =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(this)
                                DateFormat.getDateInstance(DateFormat.LONG).format(inputDate)
                            } catch (e: Exception) {
                                this
                            }
                        } else {
                            this
                        }
                    }

                    // Visibility of the season line depends on the episode name being non-empty,
                    // not on the numbers.
                    seasonAndNumber.isVisible = value.episode.name.isNotEmpty()
                    // Only an empty airDate hides the view; a whitespace-only date stays visible
                    // with its raw text.
                    releaseDate.isVisible = value.episode.airDate.isNotEmpty()
                    ImageLoader.imageHelper.loadTmdbImage(
                        image as ShapeableImageView,
                        value.episode.posterPath,
                        "w780"
                    )
                    // The action view reports CLICK_1 with the adapter position and the whole
                    // EpisodeItem.
                    holder.binding.action.setOnClickListener(
                        DebouncedClickListener {
                            itemClickListener(
                                value,
                                ClickTarget.CLICK_1,
                                position
                            )
                        }
                    )
                }
            }
            is MultiItemViewHolder.KeywordHolder -> {
                val item = items[position] as DetailsViewItem.KeywordItem
                // The section is hidden only when both lists are empty; keywords is preferred and
                // results is used only when keywords is empty.
                val isEmpty =
                    item.keywordList.keywords.isEmpty() && item.keywordList.results.isEmpty()
                var keywords = item.keywordList.keywords
                if (keywords.isEmpty()) {
                    keywords = item.keywordList.results
                }
                holder.binding.recyclerView.isVisible = !isEmpty
                holder.binding.header.isVisible = !isEmpty
                // The nested adapter is still built and attached when both lists are empty, so it
                // just holds no rows.
                val adapt = DetailsAdapter2()
                val tags = mutableListOf<PersonListItem>()
                keywords.forEach {
                    tags.add(
                        PersonListItem.NameItem(
                            name = it.name,
                            id = it.id.toString()
                        )
                    )
                }
                adapt.setItems(tags)
                // The index is the row within the keyword list; the item passed on is the whole
                // KeywordItem.
                adapt.itemSubClickListener = { _, index ->
                    itemClickListener(item, ClickTarget.CLICK_1, index)
                }
                (holder.binding.recyclerView as AutoFillRecyclerView).adapter = adapt

                // Restores the keyword list's scroll position under key "3", the same key
                // onViewRecycled writes for this holder type.
                holder.layoutManager.onRestoreInstanceState(
                    savedStates["3"]
                )
            }
            is MultiItemViewHolder.MediaHolder -> {
                val media = items[position] as DetailsViewItem.VideosAndImages
                holder.binding.backdropCount.text = media.images.backdrops.size.toString()
                holder.binding.posterCount.text = media.images.posters.size.toString()
                // Counts are always shown, but group is visible only when there is at least one
                // poster and at least one backdrop.
                val hasPosters = media.images.posters.isNotEmpty()
                val hasBackdrops = media.images.backdrops.isNotEmpty()
                val hasVideos = media.videos.results.isNotEmpty()
                holder.binding.group.isVisible =
                    hasPosters && hasBackdrops
                holder.binding.trailerRecycler.isVisible =
                    hasVideos
                holder.binding.trailerRecycler.isVisible =
                    hasVideos
                holder.binding.trailersTitle.isVisible =
                    hasVideos
                val util = ViewUtilsBase.sharedInstance
                // The title's minY margin is 16F when there are videos; with no videos takeIf
                // gives null and the run branch sets it to 0F.
                val margin = 16F
                margin.takeIf { hasVideos }?.let {
                    util.setMargins(
                        holder.binding.title,
                        minY = it
                    )
                } ?: kotlin.run {
                    util.setMargins(
                        holder.binding.title,
                        minY = 0F
                    )
                }
                util.setHeightForOrientation(
                    holder.binding.backdropImage as ShapeableImageView,
                    350F,
                    148F
                )
                util.setHeightForOrientation(
                    holder.binding.posterImage as ShapeableImageView,
                    350F,
                    148F
                )
                // Only the first backdrop and first poster are previewed; with none, an empty path
                // is handed to the loader.
                ImageLoader.imageHelper.loadTmdbImage(
                    holder.binding.backdropImage as ShapeableImageView,
                    media.images.backdrops.firstOrNull()?.url ?: "",
                    "w780"
                )
                ImageLoader.imageHelper.loadTmdbImage(
                    holder.binding.posterImage as ShapeableImageView,
                    media.images.posters.firstOrNull()?.url ?: "",
                    "w780"
                )
                // A backdrop tap reports CLICK_2 and a poster tap CLICK_3 (see DetailsItemClickHandler), both for the same
                // media item.
                holder.binding.backdropImage.setOnClickListener(
                    DebouncedClickListener {
                        itemClickListener(
                            media,
                            ClickTarget.CLICK_2,
                            position
                        )
                    }
                )
                holder.binding.posterImage.setOnClickListener(
                    DebouncedClickListener {
                        itemClickListener(
                            media,
                            ClickTarget.CLICK_3,
                            position
                        )
                    }
                )
                // This local items list shadows the adapter's items field inside this branch; each
                // video's name, key and id become one PosterItem.
                val adapt = DetailsAdapter2()
                val items = mutableListOf<PersonListItem>()
                media.videos.results.forEach {
                    items.add(
                        PersonListItem.PosterItem(
                            title = it.name,
                            image = it.key,
                            id = it.id
                        )
                    )
                }
                adapt.setItems(items)
                // Trailer row taps report CLICK_1 with the row index, setting them apart from the
                // CLICK_2 and CLICK_3 image taps, which use the adapter position.
                adapt.itemSubClickListener = { _, index ->
                    itemClickListener(media, ClickTarget.CLICK_1, index)
                }
                holder.binding.apply {
                    (trailerRecycler as RecyclerView).adapter = adapt
                }

                // Restores the trailer list's scroll position under key "1", matching what
                // onViewRecycled saves for MediaHolder.
                holder.layoutManager.onRestoreInstanceState(
                    savedStates["1"]
                )
            }
            is MultiItemViewHolder.SeasonHolder -> {
                // Every field in this branch reads from a separate findLatestSeason() call instead
                // of one stored result.
                val season = items[position] as DetailsViewItem.SeasonList
                (holder.binding.seasonName as TextView).text = season.findLatestSeason()
                    .seasonSummary(holder.binding.root.context)

                (holder.binding.airDate as TextView).text = season.findLatestSeason().airDate.run {
                    // Same date handling as the episode branch: a "yyyy-MM-dd" value is shown in
                    // long date style, anything unparsable or blank as raw text.
                    if (isNotEmpty() && !isBlank()) {
                        try {
                            val inputDate: Date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                                .parse(
                                    this
                                )
                            DateFormat.getDateInstance(DateFormat.LONG).format(inputDate)
                        } catch (e: Exception) {
                            this
                        }
                    } else {
                        this
                    }
                }
                (holder.binding.overview as TextView).text = season.findLatestSeason().overview
                (holder.binding.seasonTitle as TextView).text = season.findLatestSeason().seasonName
                // Visibility follows the content: the summary, air date and overview views are
                // hidden when their strings are empty.
                holder.binding.seasonName.isVisible =
                    season.findLatestSeason().seasonSummary(holder.binding.root.context)
                        .isNotEmpty()
                holder.binding.airDate.isVisible = season.findLatestSeason().airDate.isNotEmpty()
                holder.binding.overview
                    .isVisible = season.findLatestSeason().overview.isNotEmpty()

                ImageLoader.imageHelper.loadTmdbImage(
                    holder.binding.image as ShapeableImageView,
                    season.findLatestSeason().posterPath,
                    "w780"
                )
                // seeSeason reports CLICK_2 with the adapter position and the whole SeasonList.
                holder.binding.seeSeason.setOnClickListener(
                    DebouncedClickListener {
                        itemClickListener(
                            season,
                            ClickTarget.CLICK_2,
                            position
                        )
                    }
                )
            }
        }

        // Runs after the when for every holder, including types with no branch above, and reads
        // the lateinit listener, so it throws if the listener was never assigned.
        holder.itemClickListener = itemClickListener
    }
}
