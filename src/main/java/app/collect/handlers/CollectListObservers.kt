/*
 * Turns events from the collection-details view model into changes on a CollectListFragment. Once
 * the fragment's view lifecycle is started, CollectListStateCollector collects the view model's
 * event flow and hands each event to a new CollectListEventHandler. The handler updates the
 * adapter, item count, header texts and the Collect held in the fragment's arguments, records
 * CollectMainFragment.removedIndex, or shows a warning dialog.
 */
package app.collect.handlers

import androidx.lifecycle.whenStarted
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment
import app.collection2.Collect
import app.collect.viewmodel.CollectDetailsViewModel
import kotlinx.coroutines.flow.collectLatest

internal class CollectListObservers(private val fragment: CollectListFragment) {

    internal class CollectListEventHandler(private val fragment: CollectListFragment) {

        fun handle(state: CollectDetailsViewModel.CollectDetailsEvent) {
            if (state is CollectDetailsViewModel.CollectDetailsEvent.Result) {
                fragment.getAdapter().updateAdapter(state.response.results)
                fragment.getAdapter().setSelectable(false)
                fragment.decreaseItemCount(state.response.results.size)
            } else if (state is CollectDetailsViewModel.CollectDetailsEvent.Empty) {
                // Reads the adapter's size before clearAdapter runs, so the count goes down by the
                // items that are about to be removed.
                fragment.decreaseItemCount(fragment.getAdapter().items.size)
                fragment.getAdapter().clearAdapter()
            } else if (state is CollectDetailsViewModel.CollectDetailsEvent.Loading) {
                fragment.getSharedViewModel().showLoading()
                // Entries of the passed list that are not Collect instances are dropped, and a
                // missing argument or a value that is not a List throws.
                val list = (fragment.arguments!!.get("extra_list_of") as List<*>).filterIsInstance<Collect>()
                // Position of the current list among the passed lists, or null when it is not there
                val index: Int? = list.indices
                    .firstOrNull { list[it].id.toString() == fragment.arguments!!.getString("extra_media_id") as String }
                // Shared on CollectMainFragment rather than this fragment; for example, if the
                // current id matches the third Collect in the list, it holds 2.
                CollectMainFragment.removedIndex = index
            } else if (state is CollectDetailsViewModel.CollectDetailsEvent.ItemSelected) {
                fragment.binding!!.run {
                    title.text = state.details.name
                    subtitle.text = state.details.description
                    val collect = fragment.arguments!!.get("extra_object_any") as Any as Collect
                    collect.description = state.details.description
                    // The Boolean flag is stored as an Int: 1 for public, 0 otherwise.
                    collect.isPublic = if (state.details.isPublic) 1 else 0
                    collect.name = state.details.name
                }
            } else {
                val errorMessage: String = when (state) {
                    is CollectDetailsViewModel.CollectDetailsEvent.Failure -> {
                        fragment.getString(R.string.toast_message_failure)
                    }

                    is CollectDetailsViewModel.CollectDetailsEvent.TokenFailure -> {
                        fragment.getString(R.string.toast_message_token)
                    }

                    else -> {
                        fragment.getString(R.string.toast_message_error)
                    }
                }
                fragment.showWarningDialog(errorMessage, 3)
            }
        }
    }

    internal class CollectListStateCollector(private val fragment: CollectListFragment) {

        suspend fun collectState() {
            // collectLatest cancels unfinished work for an older event when a newer one arrives,
            // though handle itself does not suspend.
            fragment.getViewModel().collectEvents.collectLatest {
                CollectListEventHandler(fragment).handle(it)
            }
        }
    }

    suspend fun observe() {
        // The block suspends while the view lifecycle is below STARTED and resumes once it is
        // started again.
        fragment.viewLifecycleOwner.whenStarted {
            CollectListStateCollector(fragment).collectState()
        }
    }
}
