/*
 * Shows the details view model's messages as snackbars for DetailsTableFragment. observeTable
 * launches a collector in the view's lifecycle scope and returns at once. While the view is at
 * least STARTED, each result's UiText is resolved with the context and shown, with 2 for a
 * success, 1 for an error or failure and 3 for an invalid token. ObserveTableCoroutine wraps
 * observeTable as a coroutine block.
 */
package app.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.flow.Result
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun DetailsTableFragment.observeTable() {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            detailsViewModel.detailItems.collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        // Only the success branch reads its data without !!; the other branches
                        // throw when their result carries no message.
                        val message = result.data
                                .resolve(requireContext())

                        showSnackbar(message, 2)
                    }
                    is Result.Error -> {
                        val message = result.data!!
                                .resolve(requireContext())

                        showSnackbar(message, 1)
                    }
                    is Result.Failure -> {
                        val message = result.data!!
                                .resolve(requireContext())

                        showSnackbar(message, 1)
                    }
                    is Result.InvalidToken -> {
                        val message = result.data!!
                                .resolve(requireContext())

                        showSnackbar(message, 3)
                    }
                }
            }
        }
    }
}

/** The rating view model's messages (each carries a UiText), by the name observeTable reads. */
@Suppress("UNCHECKED_CAST")
val app.profile.viewmodel.RatingViewModel.detailItems: kotlinx.coroutines.flow.Flow<Result<app.flow.UiText>>
    get() = messageChannel as kotlinx.coroutines.flow.Flow<Result<app.flow.UiText>>

/** The block DetailsTableFragment starts with launchWhenStarted: it runs observeTable. */
fun ObserveTableCoroutine(fragment: DetailsTableFragment): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { fragment.observeTable() }
