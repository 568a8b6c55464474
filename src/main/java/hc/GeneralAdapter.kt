/*
 * Shows a mixed list of GeneralViewItem entries in a RecyclerView and picks a layout for each
 * entry. getItemViewType maps each entry to a layout resource id. onCreateViewHolder inflates that
 * layout and looks up its child views by hand. onBindViewHolder fills those views and wires a
 * debounced click back to itemClickListener. submitList replaces the whole contents and triggers a
 * full rebind, and itemClickListener must be assigned before the first bind.
 */
package hc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.torletix.tmdb.R
import app.ui.DiscoveryItemBinding
import app.ui.PosterCardBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import androidx.viewbinding.ViewBindings

class GeneralAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's own copy of the submitted entries, and adapter positions index straight
     * into it.
     */
    private val items = ArrayList<GeneralViewItem>()
    /**
     * Must be assigned before any holder is bound, because onBindViewHolder reads it and an unset
     * lateinit property throws.
     */
    lateinit var itemClickListener: (GeneralViewItem) -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast and the per-item casts below rely on onCreateViewHolder building the holder
        // from getItemViewType, so each entry type meets its matching holder type.
        val genHolder = holder as GeneralViewHolder
        when (genHolder) {
            is GeneralViewHolder.SpanViewHolder -> {
                val spanItem = items[position] as GeneralViewItem.Span
                genHolder.binding.apply {
                    // Loads the image for this entry's TMDB path at the w780 size.
                    ImageLoader.loadTmdbImage(image, spanItem.imagePath, "w780")
                    title.text = spanItem.title
                    root.setOnClickListener(
                        DebouncedClickListener {
                            // The lambda reads the holder's listener only when a click happens, so
                            // the assignment made after this when block still takes effect.
                            genHolder.itemClickListener(spanItem)
                        }
                    )
                }
            }
            is GeneralViewHolder.GenderViewHolder  -> {
                val genderItem = items[position] as GeneralViewItem.Gender
                genHolder.binding.apply {
                    title.text = genderItem.name
                    root.setOnClickListener(
                        DebouncedClickListener {
                            genHolder.itemClickListener(genderItem)
                        }
                    )
                }
            }
        }
        // Copies the adapter's listener onto the holder on every bind, so a reassigned adapter
        // listener reaches recycled holders on their next bind.
        genHolder.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // viewType is the layout id returned by getItemViewType, so each branch inflates
            // exactly that layout.
            R.layout.item_general_span -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_general_span, parent, false)
                // Looks up the required child views; the first one missing is reported by id
                var missingId = R.id.general_item_black
                val black = ViewBindings.findChildViewById(view, R.id.general_item_black) as ShapeableImageView?
                if (black != null) {
                    missingId = R.id.general_item_image
                    val image = ViewBindings.findChildViewById(view, R.id.general_item_image) as ShapeableImageView?
                    if (image != null) {
                        missingId = R.id.general_item_title
                        val title = ViewBindings.findChildViewById(view, R.id.general_item_title) as AppCompatTextView?
                        if (title != null) {
                            return GeneralViewHolder.SpanViewHolder(
                                DiscoveryItemBinding(view as ConstraintLayout, black, image, title, 2)
                            )
                        }
                    }
                }
                // Reached only when a lookup returned null, and missingId then names the first
                // view that was not found; for example, a layout that lacks general_item_image
                // reports that id.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            R.layout.item_general_gender -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_general_gender, parent, false)
                // Looks up the required child views; the first one missing is reported by id
                var missingId = R.id.general_gender_gradient
                val gradient = ViewBindings.findChildViewById(view, R.id.general_gender_gradient) as ShapeableImageView?
                if (gradient != null) {
                    missingId = R.id.general_gender_name
                    val name = ViewBindings.findChildViewById(view, R.id.general_gender_name) as AppCompatTextView?
                    if (name != null) {
                        return GeneralViewHolder.GenderViewHolder(
                            PosterCardBinding(view as ConstraintLayout, gradient, name, 1)
                        )
                    }
                }
                // Thrown the same way, naming the gradient or the name view, whichever lookup
                // failed first.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw IllegalArgumentException("Invalid view type provided")
        }
    }

    override fun getItemCount() = items.size

    /**
     * Returns a layout resource id rather than a small index, and onCreateViewHolder matches on
     * that id directly.
     */
    override fun getItemViewType(position: Int) = when(items[position]) {
        is GeneralViewItem.Span -> R.layout.item_general_span
        is GeneralViewItem.Gender -> R.layout.item_general_gender
    }

    /**
     * Replaces every entry, so an empty list leaves the adapter showing nothing. Because the
     * entries are copied into items, later changes to newList are not seen until it is submitted
     * again.
     */
    fun submitList(newList: List<GeneralViewItem>) {
        val prevSize = items.size
        items.clear()
        items.addAll(newList)
        // Reports that every position may have changed, so all visible holders are rebound without
        // per-item change details.
        notifyDataSetChanged()
    }
}
