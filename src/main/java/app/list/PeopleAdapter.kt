/*
 * Shows one person's details in a RecyclerView as a mixed list of ListItem rows: profile images,
 * an overview block, movie credits and TV credits. getItemViewType maps each item's class to a
 * layout id. onCreateViewHolder inflates that layout into the matching BaseViewHolder subclass,
 * and onBindViewHolder casts the item at that position back to its class to fill the views. All
 * three read the shared items list, which setItems replaces in full. itemClickListener must be
 * assigned before the first bind, because every bind copies it onto the holder.
 */
package app.list

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.CastItemBinding
import app.ui.ImagePairBinding
import app.ui.ImageZoomWishlistBinding
import app.ui.ItemDetailsSeasonBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import viewutils.ViewUtilsBase
import com.torletix.tmdb.R

class PeopleAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * onBindViewHolder reads it on every bind.
     */
    lateinit var itemClickListener: (ListItem, Int) -> Unit

    fun setItems(newItems: List<ListItem>) {
        // The old count is taken before clearing so the removal notice covers the rows that
        // existed. For example, with 5 old and 3 new items, rows 0 to 4 are removed and rows 0 to
        // 2 are inserted, so every row is rebuilt with no diffing.
        val oldItemCount = this.items.count()
        val newItemCount = newItems.count()
        this.items.clear()
        this.items.addAll(newItems)
        notifyItemRangeRemoved(0, oldItemCount)
        notifyItemRangeInserted(0, newItemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type is the layout id from getItemViewType, so each branch inflates the same
        // layout it matched. Any other id reaches the else branch and throws.
        return when (viewType) {

            R.layout.view_holder_people_image -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_people_image, parent, false)
                BaseViewHolder.ProfileViewHolder(
                    ImagePairBinding.bind(itemView)
                )
            }

            R.layout.view_holder_people_details -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_people_details, parent, false)
                BaseViewHolder.PersonViewHolder(
                    CastItemBinding.bind(itemView)
                )
            }

            R.layout.view_holder_people_movie -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_people_movie, parent, false)
                BaseViewHolder.MovieViewHolder(
                    ImageZoomWishlistBinding.bind(itemView)
                )
            }

            R.layout.view_holder_people_tv -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_people_tv, parent, false)
                BaseViewHolder.TvViewHolder(
                    ItemDetailsSeasonBinding.bind(itemView)
                )
            }

            else -> throw IllegalArgumentException("Invalid view type provided")

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {

            is BaseViewHolder.ProfileViewHolder -> {
                // Every item that is not a cast, credit or overview item gets this layout, so an
                // item here that is not a UrlItem fails this cast.
                val item = items[position] as ListItem.UrlItem
                ImageLoader.imageHelper.loadTmdbImage(holder.binding.peopleImageProfile, item.url, "w300")
                ViewUtilsBase.sharedInstance.setHeightForOrientation(
                    holder.binding.peopleImageProfile,
                    heightInPx = 320f,
                    heightInDp = 180f,
                )
                // The listener is replaced on every bind, so a recycled holder acts on its current
                // item, not on one it showed before.
                holder.binding.root.setOnClickListener(
                    DebouncedClickListener(
                        PosterClickAction(holder, item)
                    )
                )
            }

            is BaseViewHolder.PersonViewHolder -> {
                // For an empty overview, takeUnless yields null and the details_no_overview string
                // is shown instead. A whitespace-only overview counts as non-empty and is shown as
                // is.
                val item = items[position] as ListItem.OverviewItem
                (holder.binding.imageView as android.widget.TextView).text =
                    item.overview.takeUnless { it.isEmpty() } ?:
                        holder.binding.root.context.getString(R.string.details_no_overview)
                // On API 24 and later, the flags overload is used with 0, which is
                // FROM_HTML_MODE_LEGACY. Older versions use the single-argument form.
                holder.binding.peopleSocialNames.text =
                    if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(item.label, 0) else Html.fromHtml(item.label)
                // Visibility is set both ways so a recycled row that once hid the label shows it
                // again when the new label is non-empty.
                holder.binding.peopleSocialKnowAsName.isVisible = item.label.isNotEmpty()
                holder.binding.peopleSocialNames.isVisible = item.label.isNotEmpty()
            }

            is BaseViewHolder.MovieViewHolder -> {
                val item = items[position] as ListItem.CastItem
                (holder.binding.thirdButton as android.widget.TextView).text = item.title
                (holder.binding.pager as android.widget.TextView).text = item.releaseDate
                holder.binding.peopleMediaCharacter.text = item.character
                // The character text and its "as" view appear or disappear together, and only when
                // a character is present.
                holder.binding.peopleMediaCharacter.isVisible = item.character.isNotEmpty()
                holder.binding.peopleMediaAs.isVisible = item.character.isNotEmpty()
                holder.binding.root.setOnClickListener(
                    DebouncedClickListener(
                        MovieClickAction(holder, item)
                    )
                )
            }

            is BaseViewHolder.TvViewHolder -> {
                val item = items[position] as ListItem.CreditItem
                holder.binding.titleView.text = item.title
                holder.binding.yearView.text = item.releaseDate
                holder.binding.peopleMediaCharacter.text = item.character
                holder.binding.peopleMediaCharacter.isVisible = item.character.isNotEmpty()
                // The rule matches the movie row: an empty character hides both the character and
                // its "as" view.
                holder.binding.peopleMediaAs.isVisible = item.character.isNotEmpty()
                holder.binding.root.setOnClickListener(
                    DebouncedClickListener(
                        TvClickAction(holder, item)
                    )
                )
            }

        }
        // This runs after the type-specific binding for every holder type.
        holder.itemClickListener = itemClickListener
    }

    override fun getItemCount() = items.count()

    /**
     * The else branch covers every item other than the three named classes, and onBindViewHolder
     * then expects it to be a UrlItem.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ListItem.CastItem -> R.layout.view_holder_people_movie
        is ListItem.CreditItem -> R.layout.view_holder_people_tv
        is ListItem.OverviewItem -> R.layout.view_holder_people_details
        else -> R.layout.view_holder_people_image
    }

    /**
     * As a public field, it can be changed from outside setItems, but such changes send no adapter
     * notifications.
     */
    @JvmField
    val items = ArrayList<ListItem>()
}
