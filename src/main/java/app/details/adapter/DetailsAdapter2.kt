/*
 * Shows a mixed list of detail sub-items in a RecyclerView. getItemViewType maps each item subtype
 * to a layout resource ID, and onCreateViewHolder uses that same ID to pick the layout to inflate
 * and the binding and holder to build. onBindViewHolder casts the item at the position back to the
 * subtype that matches the holder, fills the views and attaches a debounced click action. setItems
 * replaces the whole list and rebinds every row. itemSubClickListener must be assigned before the
 * first bind, because every bind copies it into the holder.
 */
package app.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.SubTextPersonClickAction as CastClickAction
import adapter.SubChipNameClickAction as KeywordClickAction
import adapter.SubButtonPosterClickAction as MediaClickAction
import adapter.SubPosterCastClickAction as PersonClickAction
import adapter.SubCardPlaceholderClickAction as ShowcaseClickAction
import adapter.SubHeaderProfileClickAction as StreamClickAction
import adapter.SubItemViewHolder
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemInfoBinding
import app.ui.ItemSummaryBinding
import app.ui.PosterCardBinding
import app.ui.ShowcaseItemBinding
import app.ui.TextPairBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.torletix.tmdb.R
import app.movie3.PersonListItem as DetailsSubViewItem
import java.util.Objects
import androidx.viewbinding.ViewBindings
import viewutils.setMargins

class DetailsAdapter2 : RecyclerView.Adapter<SubItemViewHolder>() {

    /**
     * Owned by the adapter. setItems copies the caller's elements into it, so later changes to the
     * caller's list are not shown until setItems is called again.
     */
    private val items = ArrayList<DetailsSubViewItem>() // Initialize an empty list
    /**
     * Read on every bind. Binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemSubClickListener : (item: DetailsSubViewItem, position: Int) -> Unit

    /**
     * Layout IDs double as view types, so this value sends each row to the matching branch in
     * onCreateViewHolder. An item subtype that is not listed here throws before any view is
     * created.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DetailsSubViewItem.PersonItem -> R.layout.item_details_actor
        is DetailsSubViewItem.PosterItem -> R.layout.item_details_media
        is DetailsSubViewItem.CastMember -> R.layout.item_details_people
        is DetailsSubViewItem.ProfileItem -> R.layout.item_details_stream
        is DetailsSubViewItem.NameItem -> R.layout.item_details_keyword
        is DetailsSubViewItem.PlaceholderItem -> R.layout.item_home_showcase
        else -> throw IllegalArgumentException("Invalid item type provided")
    }

    override fun getItemCount() :Int = items.size


    // Views are bound by hand; a missing child view fails with its resource name
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) :SubItemViewHolder{
        return when (viewType) {

            R.layout.item_details_stream -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_details_stream, parent, false)
                // Records which lookup failed. It starts as the image ID and moves to the name ID
                // only after the image is found. If the image exists but the name view does not,
                // the exception names details_provider_name.
                var missingId = R.id.details_provider
                val image: ShapeableImageView? = ViewBindings.findChildViewById(view, R.id.details_provider)
                if (image != null) {
                    missingId = R.id.details_provider_name
                    val name: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.details_provider_name)
                    if (name != null) {
                        return SubItemViewHolder.SubHeaderViewHolder(
                            PosterCardBinding(view as ConstraintLayout, image, name, 0)
                        )
                    }
                }
                // Reached only when one of the two child lookups returned null, because a
                // successful match returns earlier.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            R.layout.item_details_actor-> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_details_actor, parent, false)
                // Uses the same missing-ID tracking as the stream layout: the first absent child,
                // image before name, is the one reported.
                var missingId = R.id.details_people_image
                val image: ShapeableImageView? = ViewBindings.findChildViewById(view, R.id.details_people_image)
                if (image != null) {
                    missingId = R.id.details_people_name
                    val name: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.details_people_name)
                    if (name != null) {
                        return SubItemViewHolder.SubTextViewHolder(
                            ItemSummaryBinding(view as ConstraintLayout, image, name, 0)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            R.layout.item_details_keyword -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_details_keyword, parent, false)
                // The inflated root is itself the text view, so the binding below gets the same
                // view as both its root and its text.
                Objects.requireNonNull(view, "rootView")
                val keyword = view as AppCompatTextView
                // This branch produces its holder as the value of the when expression instead of
                // returning early. It has no child lookups that could fail.
                SubItemViewHolder.SubChipViewHolder(TextPairBinding(keyword, keyword, 0))
            }

            R.layout.item_details_media -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_details_media, parent, false)
                var missingId = R.id.details_trailer_image
                val image: ShapeableImageView? = ViewBindings.findChildViewById(view, R.id.details_trailer_image)
                if (image != null) {
                    missingId = R.id.details_trailer_title
                    val title: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.details_trailer_title)
                    if (title != null) {
                        return SubItemViewHolder.SubButtonViewHolder(
                            ItemSummaryBinding(view as ConstraintLayout, image, title, 1)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            R.layout.item_details_people -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_details_people, parent, false)
                // Here the name is checked before the role, so a layout missing both reports
                // details_people_name.
                var missingId = R.id.details_people_name
                val name: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.details_people_name)
                if (name != null) {
                    missingId = R.id.details_people_role
                    val role: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.details_people_role)
                    if (role != null) {
                        return SubItemViewHolder.SubPosterViewHolder(
                            ItemInfoBinding(view as ConstraintLayout, name, role, 0)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // The showcase binding builds its own views from the inflater and parent, so no manual
            // child lookup happens in this branch.
            R.layout.item_home_showcase->  SubItemViewHolder.SubCardViewHolder(
                ShowcaseItemBinding.inflateShowcase(LayoutInflater.from(parent.context), parent)
            )

            else -> throw IllegalArgumentException("Invalid view type provided")
        }
    }

    override fun onBindViewHolder(viewHolder: SubItemViewHolder, position: Int) {

        when (viewHolder) {

            is SubItemViewHolder.SubHeaderViewHolder -> {
                // The cast holds only because the stream layout is chosen for ProfileItem alone.
                // If the two mappings change out of step, this line throws ClassCastException.
                val itemHeader = items[position] as DetailsSubViewItem.ProfileItem
                // The image is loaded at the "w300" size, while the other image rows use "w780".
                ImageLoader.imageHelper.loadTmdbImage(viewHolder.binding.image, itemHeader.imageUrl, "w300")
                viewHolder.binding.title.text = itemHeader.name
                viewHolder.binding.root.setOnClickListener(DebouncedClickListener(StreamClickAction(viewHolder,itemHeader)))
            }

            is SubItemViewHolder.SubTextViewHolder -> {
                val item = items[position] as DetailsSubViewItem.PersonItem
                ImageLoader.imageHelper.loadTmdbImage(viewHolder.binding.posterView, item.person.profilePath, "w780" )
                viewHolder.binding.titleView. setText(item.person.name)
                viewHolder.binding.root.setOnClickListener(DebouncedClickListener(CastClickAction(viewHolder,item)))
            }

            is SubItemViewHolder.SubChipViewHolder -> {
                val chips = items[position] as DetailsSubViewItem.NameItem
                viewHolder.binding.secondaryText.text = chips.personName
                viewHolder.binding.root.setOnClickListener(DebouncedClickListener(KeywordClickAction(viewHolder,chips)))
            }

            is SubItemViewHolder.SubButtonViewHolder -> {
                val trailerItem = items[position] as DetailsSubViewItem.PosterItem
                // Builds the thumbnail from the trailer's image URL plus the "/mqdefault.jpg"
                // suffix, using the YouTube loader instead of the TMDB one.
                ImageLoader.imageHelper.loadYoutubeThumbnail(viewHolder.binding.posterView, trailerItem.imageUrl, "/mqdefault.jpg")
                viewHolder.binding.titleView.text = trailerItem.title
                // Only the first row gets an 8f start margin. Other rows are set to 0f explicitly,
                // so a recycled holder that last showed position 0 does not keep the extra margin.
                viewHolder.binding.root.setMargins(start = if (viewHolder.bindingAdapterPosition == 0) 8f else 0f)
                viewHolder.binding.root.setOnClickListener(DebouncedClickListener(MediaClickAction(viewHolder,trailerItem)))
            }

            is SubItemViewHolder.SubPosterViewHolder -> {
                // CastMember rows show only text, name and role, and load no image.
                val poster = items[position] as DetailsSubViewItem.CastMember
                viewHolder.binding.titleView.text=poster.name
                viewHolder.binding.subtitleView.text=poster.role
                viewHolder.binding.root.setOnClickListener(DebouncedClickListener(PersonClickAction(viewHolder,poster)))
            }

            is SubItemViewHolder.SubCardViewHolder->{
                val item = items[position] as DetailsSubViewItem.PlaceholderItem
                // The placeholder card shows no content. It loads a null image path, clears the
                // title and hides the rating, so a recycled showcase holder does not keep the
                // previous row's data.
                ImageLoader.imageHelper.loadTmdbImage(viewHolder.binding.imageView as ShapeableImageView, null , "w780")
                (viewHolder.binding.titleView as AppCompatTextView).text = null
                viewHolder.binding.rateView.visibility = View.GONE
                viewHolder.binding.root.setOnClickListener(DebouncedClickListener(ShowcaseClickAction(viewHolder, item)))
            }
        }
        // Runs after every branch, so each holder always carries the listener that is current at
        // bind time. Reassigning the adapter's listener reaches a holder only on its next bind.
        viewHolder.itemSubClickListener = itemSubClickListener
    }


    /**
     * Replaces the whole list. There is no diffing, so notifyDataSetChanged rebinds every visible
     * row without item animations.
     */
    fun setItems(newList: List<DetailsSubViewItem>) {
        val size = items.size
        val size2 = newList.size
        items.clear()
        items.addAll(newList) // Include all elements of the new list
        notifyDataSetChanged()
    }
}
