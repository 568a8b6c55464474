package widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Load-more listener: calls onEnd when the list is scrolled to its end (it cannot scroll further
 * down). Added with addOnScrollListener and removed again by the callback's owner.
 */
class RecyclerDecoration(private val onEnd: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onEnd()
    }
}
