package callback

import android.view.View
import androidx.lifecycle.Observer
import app.flow.Result
import app.movie3.SearchResult
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment

/**
 * Observer of a screen's list result, by kind. Kind 23: a details list page (DetailsListFragment)
 * shows the items, the empty view when there are none, or the error view, and listens for the
 * end of the list while more pages can load.
 */
class CallbackDispatcher(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            23 -> {
                val fragment = target as DetailsListFragment
                val binding = fragment.binding ?: return
                val adapter = fragment.adapter
                when (val result = value as Result<*>) {
                    is Result.Success -> {
                        @Suppress("UNCHECKED_CAST")
                        val items = result.data as List<SearchResult>?
                        adapter.items.clear()
                        items?.let { adapter.items.addAll(it) }
                        adapter.notifyDataSetChanged()
                        binding.empty!!.root.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                        binding.error!!.root.visibility = View.GONE
                        fragment.removeLoadMoreListener()
                        if (fragment.getViewModel().canLoad) fragment.addLoadMoreListener()
                    }
                    else -> binding.error!!.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
