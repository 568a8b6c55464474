/*
 * Collects the favourite state while the fragment's view is at least started. For each value it
 * marks the close button as selected when the item is a favourite and shows a success or removal
 * snackbar.
 */
package app.category

import androidx.lifecycle.whenStarted
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import kotlinx.coroutines.flow.collect

internal suspend fun PeopleTableFragment.setObservers() {
    viewLifecycleOwner.whenStarted {
        viewModel.favoriteState.collect {
            binding!!.closeButton.isSelected = it
            val message = when (it) {
                true -> R.string.toast_message_success_favorite
                else -> R.string.toast_message_removed_favorite
            }
            showSnackbar(getString(message), 2)
        }
    }
}
