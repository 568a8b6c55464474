/*
 * Shows a list of recommendations for the media type given in the fragment's arguments. The fetch
 * is started once in onCreate. The view, inflated into a nullable binding, is wired to view-model
 * observers in onViewCreated and released in onDestroyView. showRecommend and showLoading update
 * the views and do nothing while no view exists. The list's scroll position is saved under
 * "recycler_view_instance" and restored once the view state is restored.
 */
package app.wishlist2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.callbacks.StateObserver
import app.callbacks2.LoadingBinding
import app.model.MediaKind as MediaType
import app.recommend.RecommendViewModel
import app.ui.ListStateBinding
import app.flow.Result
import ui.recommend.RecommendAdapter
import ui.recommend.RecommendItem

internal class WishlistFragment : BaseFragment() {
    private val viewModel: RecommendViewModel by viewModel()
    private val adapter: RecommendAdapter by lazy { RecommendAdapter() }
    private var binding: ListStateBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so a missing "extra_media_type" argument throws here.
        val media: MediaType = arguments?.get("extra_media_type") as MediaType
        viewModel.getRecommend(mediaType = media)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so detaching it stops the adapter from
        // keeping the destroyed RecyclerView reachable.
        binding?.wishlistRecyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.onItemClick = ItemClickListener(this)
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 2))
        viewModel.loading.observe(viewLifecycleOwner, LoadingBinding(this, 25))
        // The binding was set by onCreateView, which runs before onViewCreated.
        binding!!.wishlistRecyclerView.apply {
            val context = this.context
            layoutManager = LinearLayoutManager(context)
            adapter = this@WishlistFragment.adapter
            setHasFixedSize(true)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding!!.wishlistRecyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable("recycler_view_instance"))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListStateBinding.inflateWatchlist(inflater, container)
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding may already be null here if the view was destroyed first; in that case no
        // scroll state is stored.
        binding?.wishlistRecyclerView?.let { list ->
            outState.putParcelable("recycler_view_instance", list.layoutManager?.onSaveInstanceState())
        }

    }


    /** Shows the loaded recommendations; an error or failure shows the error view instead. */
    fun showRecommend(result: Result<List<RecommendItem>>) {
        val binding = binding ?: return
        // Only a Success result yields items; every other result leaves items null.
        val items = (result as? Result.Success)?.data
        // For example, Success with an empty list shows the empty view and hides the error view.
        // InvalidToken hides both views and clears the list.
        binding.error.root.visibility = if (result is Result.Error || result is Result.Failure) View.VISIBLE else View.GONE
        binding.empty.root.visibility = if (items != null && items.isEmpty()) View.VISIBLE else View.GONE
        // The whole list is replaced and redrawn on every result.
        adapter.items.clear()
        items?.let { adapter.items.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    fun showLoading(isLoading: Boolean) {
        binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        val initialCount = 0
    }
}
