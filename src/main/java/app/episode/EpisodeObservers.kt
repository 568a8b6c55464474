/*
 * Two observers tie an episode page's view model to its fragment's views. One fills the adapter
 * with the episode's rows or reveals the error view, and the other shows or hides the progress
 * bar.
 */
package app.episode

import android.view.View
import androidx.lifecycle.Observer
import app.episodeitems.CollectViewModel
import app.flow.Result

/** Shows the episode's rows once loaded, or the error view when the load fails. */
class EpisodeStateObserver(private val fragment: EpisodeDetailsFragment) : Observer<Result<List<CollectViewModel>>?> {
    override fun onChanged(value: Result<List<CollectViewModel>>?) {
        // Once the fragment's view is gone, binding is null and the update is dropped.
        val binding = fragment.binding ?: return
        when (value) {
            is Result.Success -> {
                val adapter = fragment.getAdapter()
                adapter.items.clear()
                // A success with null data empties the list and still hides the error view.
                adapter.items.addAll(value.data ?: emptyList())
                adapter.notifyDataSetChanged()
                binding.error.root.visibility = View.GONE
            }
            is Result.Error, is Result.Failure, is Result.InvalidToken -> binding.error.root.visibility = View.VISIBLE
            else -> {}
        }
    }
}

/** The progress bar follows the load. */
class EpisodeLoadingObserver(private val fragment: EpisodeDetailsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding?.loading?.root?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
