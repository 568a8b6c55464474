package app.ui2

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onEnd when a downward scroll reaches the end of the list (paging: the caller loads the
 * next page, usually after removing this listener until that page arrives).
 */
class ScrollListener(private val onEnd: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onEnd()
    }
}
