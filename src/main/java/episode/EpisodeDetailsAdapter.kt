/*
 * Binds an episode details screen made of three kinds of rows: a cast list, an overview with a
 * short crew list, and a media row showing the first backdrop. Each row kind uses its layout
 * resource id as its view type, and onCreateViewHolder maps that id back to a holder built on a
 * matching binding. The cast and crew rows host nested RecyclerViews. Their scroll state is saved
 * in onViewRecycled and restored on the next bind, so a row scrolled off screen keeps its
 * position. Every holder receives itemClickListener, which must be assigned before the first bind.
 */
package episode

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.torletix.tmdb.R
import app.ui.IntroPagerBinding
import app.ui.SeeAllItemBinding
import app.ui.TitleImageBinding
import app.details.adapter.DetailsAdapter2
import app.model.ClickTarget
import app.movie3.PersonListItem
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import androidx.viewbinding.ViewBindings as ViewLookup
import app.episodeitems.CollectViewModel
import viewutils.setMargins

class EpisodeDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. The count, the view type and every bind read this list by position.
     */
    val items = ArrayList<EpisodeViewItem>()
    /**
     * It is lateinit and read at the end of every bind, so binding before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (EpisodeViewItem, ClickTarget, Int) -> Unit

    // Scroll states of the nested lists: "1" for the cast list, "2" for the crew list
    private val savedStates = HashMap<String, Parcelable>()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the layout id that onCreateViewHolder inflates for the row kind. For example, a
     * Details item yields view_holder_details_about and becomes a CrewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CollectViewModel.Cast -> R.layout.view_holder_details_cast
            is CollectViewModel.Details -> R.layout.view_holder_details_about
            is CollectViewModel.Media -> R.layout.view_holder_details_poster
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EpisodeViewHolder
        when (holder) {
            is EpisodeViewHolder.CastHolder -> {
                // These three views show only when the cast has at least one member, and with an
                // empty cast all of them are hidden.
                val data = items[position] as CollectViewModel.Cast
                (holder.binding.recycler as RecyclerView).isVisible = data.content.cast.isNotEmpty()
                (holder.binding.loadingView as AppCompatTextView).isVisible = data.content.cast.isNotEmpty()
                (holder.binding.errorView as AppCompatImageView).isVisible = data.content.cast.isNotEmpty()
                val recycler = holder.binding.recycler as RecyclerView
                // A new inner adapter is built on each bind, so the nested list always reflects
                // the current item. Each person is keyed by its id as a string.
                val adapter = DetailsAdapter2()
                val list = data.content.cast.map { PersonListItem.PersonItem(it, it.id.toString()) }
                adapter.setItems(list)
                adapter.itemSubClickListener =
                    CastItemClickAction(holder, data)
                recycler.adapter = adapter
                val titleClickAction = CastTitleClickAction(holder, data)
                (holder.binding.loadingView as AppCompatTextView).setOnClickListener(DebouncedClickListener(titleClickAction))
                // Restores the state stored under "1". There is one key for all cast rows, so any
                // cast row gets the state of whichever cast row was recycled last.
                holder.layoutManager.onRestoreInstanceState(savedStates["1"])
            }

            is EpisodeViewHolder.CrewHolder -> {
                val data = items[position] as CollectViewModel.Details
                val context = holder.binding.rootLayout.context
                (holder.binding.indicator as AppCompatTextView).text =
                    data.overview.ifEmpty { context.getString(R.string.details_no_overview) }
                (holder.binding.skipButton as AppCompatTextView).isVisible = data.content.crew.isNotEmpty()
                (holder.binding.nextButton as AppCompatImageView).isVisible = data.content.crew.isNotEmpty()
                holder.binding.rootLayout.setMargins(bottom = 16f)
                val recycler = holder.binding.viewPager as RecyclerView
                val adapter = DetailsAdapter2()
                // Keeps indices 0 to 5, so at most six crew members show. A crew of ten yields six
                // rows, each built from department, name and id as a string.
                val list = data.content.crew
                    .filterIndexed { index, _ -> index <= 5 }
                    .map { PersonListItem.CastMember(it.department, it.name, it.id.toString()) }
                adapter.setItems(list)
                adapter.itemSubClickListener =
                    CrewItemClickAction(holder, data)
                recycler.adapter = adapter
                val clicksAction = CrewClickAction(holder, data)
                (holder.binding.skipButton as AppCompatTextView).setOnClickListener(DebouncedClickListener(clicksAction))
                // Restores the crew list position from the single "2" entry, which is shared the
                // same way as the cast key.
                holder.layoutManager.onRestoreInstanceState(savedStates["2"])

            }

            is EpisodeViewHolder.MediaHolder -> {
                val data = items[position] as CollectViewModel.Media
                holder.binding.title.text = data.content.backdrops.size.toString()
                holder.binding.title.isVisible = data.content.backdrops.isNotEmpty()
                holder.binding.image.isVisible = data.content.backdrops.isNotEmpty()
                holder.binding.subtitle.isVisible = data.content.backdrops.isNotEmpty()
                // With no backdrops the path is empty and the count, image and subtitle are
                // hidden. Otherwise the first backdrop loads at the w780 size.
                val imagePath = data.content.backdrops.firstOrNull()?.url ?: ""
                ImageLoader.imageHelper.loadTmdbImage(holder.binding.image, imagePath, "w780")
                holder.binding.image.setOnClickListener(DebouncedClickListener(GetCollectionAction(holder, data)))
            }

            else -> {}
        }
        // Every holder kind receives the shared listener after its row-specific setup.
        holder.clickListener = itemClickListener
    }

    /**
     * Saves the nested list's scroll state when a cast or crew row is recycled, overwriting the
     * earlier entry for that kind. Media rows store nothing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (val item = holder as EpisodeViewHolder) {
            is EpisodeViewHolder.CastHolder -> {
                savedStates["1"] = item.layoutManager.onSaveInstanceState()!!
            }

            is EpisodeViewHolder.CrewHolder -> {
                savedStates["2"] = item.layoutManager.onSaveInstanceState()!!
            }

            else -> {}
        }
    }

    /**
     * Mirrors getItemViewType: each known layout id builds its holder, and any other id throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_holder_details_cast -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                // Id of the view currently looked up, reported if it is missing
                var missingId = R.id.details_arrow_go
                val arrow = ViewLookup.findChildViewById(view, R.id.details_arrow_go) as AppCompatImageView?
                if (arrow != null) {
                    missingId = R.id.details_crew_title
                    val title = ViewLookup.findChildViewById(view, R.id.details_crew_title) as AppCompatTextView?
                    if (title != null) {
                        missingId = R.id.details_recycler_view
                        val recycler = ViewLookup.findChildViewById(view, R.id.details_recycler_view) as RecyclerView?
                        if (recycler != null) {
                            // All three required views were found, so the binding wraps the root
                            // and its children in lookup order.
                            val binding = SeeAllItemBinding(view as ConstraintLayout, arrow, title, recycler)
                            return EpisodeViewHolder.CastHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            R.layout.view_holder_details_about -> {
                val binding = IntroPagerBinding.inflate(LayoutInflater.from(parent.context), parent)
                EpisodeViewHolder.CrewHolder(binding)
            }

            R.layout.view_holder_details_poster -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                // Uses the same lookup pattern as the cast row: missingId advances after each
                // found view, so the error names the first absent id among the count, the image
                // and the title.
                var missingId = R.id.details_media_backdrop_count
                val count = ViewLookup.findChildViewById(view, R.id.details_media_backdrop_count) as AppCompatTextView?
                if (count != null) {
                    missingId = R.id.details_media_backdrop_image
                    val image = ViewLookup.findChildViewById(view, R.id.details_media_backdrop_image) as ShapeableImageView?
                    if (image != null) {
                        missingId = R.id.details_media_title
                        val title = ViewLookup.findChildViewById(view, R.id.details_media_title) as AppCompatTextView?
                        if (title != null) {
                            val binding = TitleImageBinding(view as ConstraintLayout, count, image, title, 1)
                            return EpisodeViewHolder.MediaHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> throw IllegalArgumentException("Invalid view type provided")
        }
    }
}
