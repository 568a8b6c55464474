package collection.click

import android.view.View
import androidx.lifecycle.Observer
import app.flow.Result
import app.response.CollectionResponse
import com.torletix.tmdb.feature.presentation.fragment.collection.CollectionFragment

/**
 * Fills the collection screen from its result: the parts go to the grid and the name to the
 * title; an error or failure shows the error view.
 */
internal class CollectionResultObserver(private val fragment: CollectionFragment, private val kind: Int) :
    Observer<Result<CollectionResponse>> {
    override fun onChanged(value: Result<CollectionResponse>) {
        val binding = fragment.binding ?: return
        when (value) {
            is Result.Success -> {
                val adapter = fragment.adapter
                adapter.items.clear()
                adapter.items.addAll(value.data.parts)
                adapter.notifyDataSetChanged()
                binding.titleView.text = value.data.name
                binding.error.root.visibility = View.GONE
            }
            is Result.Error, is Result.Failure -> binding.error.root.visibility = View.VISIBLE
            else -> {}
        }
    }
}
