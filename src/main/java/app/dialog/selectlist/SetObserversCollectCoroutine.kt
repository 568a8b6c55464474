package app.dialog.selectlist

import androidx.recyclerview.widget.RecyclerView
import app.collect.viewmodel.CollectViewModel
import com.torletix.tmdb.R

internal class SetObserversCollectCoroutine(private val fragment: SelectListDialogFragment) {
    suspend operator fun invoke(it: CollectViewModel.CollectEvent) {
        // Any event that is neither a result nor a failure shows the generic error message.
        when (it) {
            is CollectViewModel.CollectEvent.CollectResult -> {
                with(fragment) {
                    with(adapter) {
                        // The new item goes in at index 0, so the newest row is on top. The notify
                        // call below must use the same position.
                        items.add(0, it.collect)
                        // notify the adapter's observers about the new first row
                        notifyItemInserted(0)
                        (binding!!.thirdButton as RecyclerView).scrollToPosition(0)
                    }
                    // The height is recomputed after the insert so it includes the new row.
                    updateRecyclerHeight()
                }
            }
            is CollectViewModel.CollectEvent.CollectInserted -> {
                with(fragment) {
                    // A title the server took gets the added message; one it did not take, the list error.
                    snackBarListener(
                        getString(
                            if (it.data.success) R.string.dialog_list_dismiss
                            else R.string.dialog_list_error
                        )
                    )
                }
            }
            else -> fragment.snackBarListener(fragment.getString(R.string.toast_message_error))
        }
    }
}
