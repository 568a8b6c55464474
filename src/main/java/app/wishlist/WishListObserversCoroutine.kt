/*
 * Applies removal results from the list view model's two channels while the fragment's view is at
 * least STARTED. A success takes the matching row out of the adapter and updates the empty view.
 * Failure, invalid token and error results show their resolved message in a snackbar. Each
 * observer's collection is cancelled when the view drops below STARTED and starts again on the
 * next start.
 */
package app.wishlist

import android.view.View
import androidx.lifecycle.repeatOnLifecycle
import app.flow.Result
import app.flow.UiText
import kotlinx.coroutines.flow.collect
import app.ui.list.ListItem

internal suspend fun WishListFragment.observeWishList() {
    viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
        listViewModel.messageChannel.collect { result -> handleWishListResult(result) }
    }
}

private fun WishListFragment.handleWishListResult(result: Result<*>) {
    when (result) {
        is Result.Success -> {
            val id = result.optional!!
            // The Success payload is the removed id, converted with toInt and matched against each
            // item's data.id, so 42 removes the first row whose id is 42. The id must be in the
            // list, or the !! throws.
            val index = adapter.items.indices.find { adapter.items[it].matchesId(id.toInt()) }!!
            adapter.items.removeAt(index)
            adapter.notifyItemRemoved(index)
            // Recomputed after each removal, so removing the last row shows the empty state.
            binding!!.empty.root.visibility =
                if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        is Result.Failure  -> showSnackbar((result.message!! as UiText.ResourceString).resolve(requireContext()), 1)
        is Result.InvalidToken -> showSnackbar(
            (result.message!! as UiText.ResourceString).resolve(requireContext()),
            3
        )
        is Result.Error -> showSnackbar((result.message!! as UiText.ResourceString).resolve(requireContext()), 1)
    }
}

/**
 * Every ListItem subtype is listed, so the when needs no else branch.
 */
private fun ListItem.matchesId(id: Int) = when (this) {
    is ListItem.AccountItem -> data.id == id
    is ListItem.ChatItem    -> data.id == id
    is ListItem.MediaItem   -> data.id == id
}

/** A favourite person's removal arrives on eventChannel and takes the row off as any other removal does. */
internal suspend fun WishListFragment.observePeopleRemovals() {
    viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
        listViewModel.eventChannel.collect { result -> handleWishListResult(result) }
    }
}
