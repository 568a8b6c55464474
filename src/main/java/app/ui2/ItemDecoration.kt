package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLastItem once the last row of the list is laid out, so the next page can be loaded. The
 * call is posted to run after the layout pass, when the decoration may be removed from the list.
 * It fires once per layout of the last row until the posted call has run.
 */
open class ItemDecoration(private val onLastItem: () -> Unit) : RecyclerView.ItemDecoration() {
    private var pending = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (pending || position == RecyclerView.NO_POSITION || position != count - 1) return
        pending = true
        parent.post {
            pending = false
            onLastItem()
        }
    }
}
