/*
 * Retries loading the collection: hides the error view, reads the collection's ID from the
 * fragment arguments and starts the load in the view model's scope.
 */
package collection.click

import android.view.View
import androidx.lifecycle.viewModelScope
import collection.viewmodel.GetCollectionCoroutine
import com.torletix.tmdb.feature.presentation.fragment.collection.CollectionFragment
import kotlinx.coroutines.launch

/** Hides the error view and loads the collection again. */
internal class RetryClickListener(private val fragment: CollectionFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.error?.root?.visibility = View.GONE
        // The argument must be a numeric string, so "10" becomes 10; a missing or non-numeric
        // value throws here, before any load starts.
        val id = (fragment.requireArguments().getString("extra_media_id") as String).toInt()
        // viewModelScope ties the load to the view model, not the view, so it keeps running if the
        // view is destroyed.
        fragment.viewModel.viewModelScope.launch(block = GetCollectionCoroutine(fragment.viewModel, id))
    }
}
