/*
 * Shows the home screen as a vertical list of rows, each a banner pager, showcase row, trailer
 * row, actor row or title header. getItemViewType maps each HomeViewItem subtype to a layout id,
 * onCreateViewHolder turns that id into the matching ListItemViewHolder, and onBindViewHolder
 * casts the item back to the same subtype and gives the holder a fresh inner adapter over the
 * row's items. Horizontal scroll positions are saved into savedStates when a holder is recycled
 * and restored on the next bind. Banner holders run a Timer that is cancelled on rebind and on
 * detach, and started again on attach.
 */
package home.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.model.HomeRow as HomeViewItem
import app.listing.BannerClickListener
import app.listing.BannerPostAction
import app.listing.GridRowClickListener
import app.listing.HeaderClickAction
import app.listing.HorizontalRowClickListener
import app.listing.ListItemViewHolder
import app.listing.RecyclerRowClickListener
import app.ui2.DebouncedClickListener
import app.ui2.TimerTaskAction
import com.torletix.tmdb.R
import com.torletix.tmdb.databinding.ViewHolderHomeActorBinding
import com.torletix.tmdb.databinding.ViewHolderHomeBannerBinding
import com.torletix.tmdb.databinding.ViewHolderHomeShowcaseBinding
import com.torletix.tmdb.databinding.ViewHolderHomeTitleBinding
import com.torletix.tmdb.databinding.ViewHolderHomeTrailerBinding
import java.util.Timer

/**
 * Adapter for displaying different types of views in home screen
 * e.g. banners, showcase items, trailers, actors, title rows
 */
class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; this is a plain list, so callers that change it must call the
     * adapter's notify methods themselves.
     */
    val items = ArrayList<HomeViewItem>()
    /**
     * Handed to every bound holder at the end of onBindViewHolder; as a lateinit it must be
     * assigned before the first bind, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (HomeViewItem, Int) -> Unit

    // Scroll states of the horizontal rows, kept across recycling
    val savedStates = HashMap<String, Parcelable>()

    /**
     * The viewType is the layout id returned by getItemViewType, so each layout picks both the
     * binding to inflate and the holder class; the actor layout gets a HorizontalRowViewHolder and
     * the trailer layout a GridRowViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_holder_home_actor -> ListItemViewHolder.HorizontalRowViewHolder(
                ViewHolderHomeActorBinding.inflate(inflater, parent, false)
            )
            R.layout.view_holder_home_banner -> ListItemViewHolder.BannerPagerViewHolder(
                ViewHolderHomeBannerBinding.inflate(inflater, parent, false)
            )
            R.layout.view_holder_home_showcase -> ListItemViewHolder.RecyclerRowViewHolder(
                ViewHolderHomeShowcaseBinding.inflate(inflater, parent, false)
            )
            R.layout.view_holder_home_title -> ListItemViewHolder.HeaderViewHolder(
                ViewHolderHomeTitleBinding.inflate(inflater, parent, false)
            )
            R.layout.view_holder_home_trailer -> ListItemViewHolder.GridRowViewHolder(
                ViewHolderHomeTrailerBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type provided")
        }
    }

    /**
     * Stores one scroll state per row kind under a fixed key, so all rows of the same kind share
     * one slot and the last one recycled wins; banner and header holders save nothing, and the !!
     * throws if the layout manager returns no state.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ListItemViewHolder.HorizontalRowViewHolder -> {
                savedStates["1"] = holder.layoutManager.onSaveInstanceState()!!
            }
            is ListItemViewHolder.RecyclerRowViewHolder -> {
                savedStates["2"] = holder.layoutManager.onSaveInstanceState()!!
            }
            is ListItemViewHolder.GridRowViewHolder -> {
                savedStates["3"] = holder.layoutManager.onSaveInstanceState()!!
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is a ListItemViewHolder, so this cast narrows
        // the type for the timer fields used next.
        holder as ListItemViewHolder
        // A recycled banner holder may still have a timer running for the row it showed before, so
        // it is cancelled before the holder is bound again.
        if (holder.isTimerScheduled) {
            holder.timerSchedule.cancel()
        }
        when (holder) {
            is ListItemViewHolder.HeaderViewHolder -> {
                // The cast matches because getItemViewType chose this holder's layout from the
                // same item's subtype.
                val item = items[position] as HomeViewItem.TitledRow
                with(holder.binding) {
                    titleName.text = item.title.resolve(root.context)
                    root.setOnClickListener(
                        DebouncedClickListener(HeaderClickAction(holder, item))
                    )
                }
            }
            is ListItemViewHolder.BannerPagerViewHolder -> {
                val item = (items[position] as HomeViewItem.EmptyRow)
                // A new BannerAdapter is built on every bind, so no pager adapter carries over
                // from the row that last used this holder.
                val adapter = BannerAdapter()
                adapter.onItemClick = BannerClickListener(holder, item) as (Int) -> Unit
                adapter.banners = item.items
                holder.binding.homeBannerViewPager.adapter = adapter

                val postAction = BannerPostAction(holder, item) as () -> Unit
                val timer = Timer()
                // The first auto page change comes 2000 ms after binding, then one every 3000 ms,
                // until the timer is cancelled on a later bind or when the view leaves the window.
                timer.schedule(TimerTaskAction(postAction), 2000L, 3000L)
                // Kept on the holder so onViewDetachedFromWindow, onViewAttachedToWindow and the
                // next bind can cancel it.
                holder.timerSchedule = timer
            }
            is ListItemViewHolder.RecyclerRowViewHolder -> {
                val item = (items[position] as HomeViewItem.ContentRow)
                val adapter = ShowcaseAdapter()
                adapter.showcases = item.items
                adapter.onItemClick = RecyclerRowClickListener(holder, item) as (Int) -> Unit
                holder.binding.showcaseRecyclerView.adapter = adapter

                // Restores the shared showcase scroll state; until a showcase row has been
                // recycled the key is absent and null is passed.
                holder.layoutManager.onRestoreInstanceState(savedStates["2"])
            }
            is ListItemViewHolder.GridRowViewHolder -> {
                val item = items[position] as HomeViewItem.PosterRow
                val adapter = TrailerAdapter()
                adapter.items = item.items
                adapter.clickListener = GridRowClickListener(holder, item) as (Int) -> Unit
                holder.binding.showcaseRecyclerView.adapter = adapter

                holder.layoutManager.onRestoreInstanceState(savedStates["3"])
            }
            is ListItemViewHolder.HorizontalRowViewHolder -> {
                val item = items[position] as HomeViewItem.GridRow
                val adapter = ActorAdapter()
                adapter.actors = item.items
                adapter.onItemClick = HorizontalRowClickListener(holder, item) as (Int) -> Unit
                holder.binding.actorRecyclerView.adapter = adapter

                // Actor rows read the state that onViewRecycled saved under key "1".
                holder.layoutManager.onRestoreInstanceState(savedStates["1"])
            }
        }
        // Set after the when so every holder kind, headers and banners included, gets the
        // screen-level listener.
        holder.itemClickListener = itemClickListener
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ListItemViewHolder.BannerPagerViewHolder) {
            // adapterPosition is NO_POSITION while the item is being removed or the data awaits a
            // layout, and indexing items with it would fail.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = items[position] as HomeViewItem.EmptyRow
            // A holder can be reattached without a rebind, so the timer from the last bind or
            // attach is cancelled first to keep one timer per pager.
            if (holder.isTimerScheduled) {
                holder.timerSchedule.cancel()
            }
            val postAction = BannerPostAction(holder, item) as () -> Unit
            val timer = Timer()
            timer.schedule(TimerTaskAction(postAction), 2000L, 3000L)
            holder.timerSchedule = timer
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops auto paging while the banner is off screen; onViewAttachedToWindow makes a new
        // Timer because a cancelled java.util.Timer cannot be scheduled again.
        if (holder is ListItemViewHolder.BannerPagerViewHolder && holder.isTimerScheduled) {
            holder.timerSchedule.cancel()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Uses layout ids as view types, which keeps them distinct and lets onCreateViewHolder switch
     * on the same constants; any other subtype throws.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HomeViewItem.EmptyRow -> R.layout.view_holder_home_banner
        is HomeViewItem.ContentRow -> R.layout.view_holder_home_showcase
        is HomeViewItem.PosterRow -> R.layout.view_holder_home_trailer
        is HomeViewItem.GridRow -> R.layout.view_holder_home_actor
        is HomeViewItem.TitledRow -> R.layout.view_holder_home_title
        else -> throw IllegalArgumentException("Invalid view type provided")
    }
}
