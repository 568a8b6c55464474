/*
 * Shows a three-column grid of discovery results whose filter comes from the fragment arguments,
 * with paging, retry and sort order driven through DiscoveryViewModel. The view model's LiveData
 * drive the grid, spinner and error view, and loadItems asks the view model to fetch through
 * updateFilters. A scroll listener stays attached only while isLastPage is false and detaches
 * itself before each fetch. Sort choices arrive through a static callback on
 * DiscoveryTableFragment, which this fragment registers in onViewCreated and clears in
 * onDestroyView.
 */
package app.discovery.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.discovery.DiscoveryAdapter
import app.discovery3.DiscoveryViewModel
import app.model.DiscoverFilter
import app.model.MediaKind
import app.flow.Result
import app.ui.SeeAllItemBinding
import app.ui2.DebouncedClickListener
import app.ui2.ScrollListener
import app.base.BaseFragment
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaGridFragment : BaseFragment() {

    private val viewModel : DiscoveryViewModel by viewModel()

    private val adapter   : DiscoveryAdapter by lazy { DiscoveryAdapter() }

    private var binding : SeeAllItemBinding? = null

    /**
     * Kept as one lambda instance so onDestroyView can compare by identity and tell whether the
     * static callback still points at this fragment.
     */
    private val selectionHandler : (Int) -> Unit = { onItemSelected(it) }

    // Removes itself from the list and requests the items again
    private val scrollListener : ScrollListener? = ScrollListener {
        detachScrollListener()
        loadItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {

        binding = SeeAllItemBinding.inflate(inflater, container)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.gridRecyclerView?.adapter = null
        // The identity check leaves alone a handler that another fragment registered later, so
        // only this fragment's own registration is reset.
        if (DiscoveryTableFragment.onMediaSelected === selectionHandler) DiscoveryTableFragment.onMediaSelected = {}
        if (DiscoveryTableFragment.onItemSelected === selectionHandler) DiscoveryTableFragment.onItemSelected = {}
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the media type argument is missing, because the cast targets a non-null type.
        val args = arguments?.getSerializable("extra_media_type") as MediaKind

        when (args) {
            MediaKind.TV -> DiscoveryTableFragment.onMediaSelected = selectionHandler
            else -> DiscoveryTableFragment.onItemSelected = selectionHandler
        }

        adapter.itemClickListener = ItemActionHandler(this)

        binding!!.error.tryAgainButton.setOnClickListener(DebouncedClickListener {
            // Retry restarts paging from the first page and drops the view model's accumulated
            // results before asking again.
            viewModel.results.clear()
            viewModel.page = initialPage
            detachScrollListener()
            loadItems()
        })

        // Removing before adding keeps the listener from being registered twice when false is
        // emitted more than once.
        viewModel.isLastPage.observe(viewLifecycleOwner) {
            if (it) {
                detachScrollListener()
            } else {
                detachScrollListener()
                scrollListener?.let { listener -> binding!!.gridRecyclerView.addOnScrollListener(listener) }
            }
        }

        viewModel.movies.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                // The old count is read before clearing so the removal notice covers the previous
                // items; with 20 old items and 40 new, rows 0 to 19 are removed and rows 0 to 39
                // inserted.
                val size = adapter.items.size
                adapter.items.clear()
                result.data?.let { adapter.items.addAll(it) }
                adapter.notifyItemRangeRemoved(0, size)
                adapter.notifyItemRangeInserted(0, adapter.items.size)
            }
            // Any state other than Error or Failure, including a success, hides the error view.
            binding?.error?.root?.isVisible = result is Result.Error || result is Result.Failure
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding?.progressBar?.isVisible = it
        }

        binding!!.gridRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@MediaGridFragment.adapter
            setHasFixedSize(true)
        }
    }

    /**
     * Runs after onViewCreated has set up the observers, so the first result reaches the grid.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadItems()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the grid scroll position saved under the same key in onSaveInstanceState.
        binding!!.gridRecyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable("recycler_view_instance"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        binding?.gridRecyclerView?.let {
            outState.putParcelable("recycler_view_instance", it.layoutManager?.onSaveInstanceState())
        }
    }

    // Applies the sort order picked in the drawer and reloads from the first page
    private fun onItemSelected(index: Int) {
        // An id that matches no branch leaves sortBy as it was, but the list is still cleared and
        // fetched again.
        when (index) {
            R.id.drawer_average_vote_count -> viewModel.sortBy = "vote_average"
            R.id.drawer_first_air_date     -> viewModel.sortBy = "primary_release_date"
            R.id.drawer_original_title     -> viewModel.sortBy = "original_title"
            R.id.drawer_popularity         -> viewModel.sortBy = "popularity"
            R.id.drawer_release_date       -> viewModel.sortBy = "release_date"
            R.id.drawer_revenue            -> viewModel.sortBy = "revenue"
            R.id.drawer_vote_count         -> viewModel.sortBy = "vote_count"
        }
        viewModel.results.clear()
        viewModel.page = initialPage
        val size = adapter.items.size
        adapter.items.clear()
        adapter.notifyItemRangeRemoved(0, size)
        loadItems()
    }

    private fun loadItems() {
        // Throws if the filter argument is missing; the extra value is cast to Int or Boolean
        // depending on the filter, and GTE passes only the media type.
        val args  = arguments?.getSerializable("extra_item_type") as DiscoverFilter

        when (args) {
            DiscoverFilter.NETWORK -> viewModel.updateFilters(keywordFilter = BaseFragment.getExtraValue(arguments) as Int?,     mediaType = BaseFragment.getMediaType(arguments))
            DiscoverFilter.GENDER  -> viewModel.updateFilters(genreFilter   = BaseFragment.getExtraValue(arguments) as Int?,     mediaType = BaseFragment.getMediaType(arguments))
            DiscoverFilter.TRAILER -> viewModel.updateFilters(adultFilter   = BaseFragment.getExtraValue(arguments) as Boolean?, mediaType = BaseFragment.getMediaType(arguments))
            DiscoverFilter.COMPANY -> viewModel.updateFilters(companyFilter = BaseFragment.getExtraValue(arguments) as Int?,     mediaType = BaseFragment.getMediaType(arguments))
            DiscoverFilter.GTE     -> viewModel.updateFilters(mediaType = BaseFragment.getMediaType(arguments))
        }
    }

    private fun detachScrollListener() {
        val recycler = binding!!.gridRecyclerView
        scrollListener?.let { recycler.removeOnScrollListener(it) }
    }

    companion object {
        /**
         * Page number that retry and sort changes reset paging to.
         */
        const val initialPage : Int = 1
    }
}
