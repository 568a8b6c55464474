/*
 * Shows one paged media list in a RecyclerView and can play a video for an item. The first load is
 * requested in onCreate with the sort type and label from the arguments. Each result from
 * resultLiveData is deduplicated into the adapter and re-attaches a one-shot scroll listener that
 * asks for the next load. Item taps open details. Video taps ask the view model for a video, and
 * its channel answers either with a URI that starts the player or with an error snackbar.
 */
package app.presentation.seeall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.YoutubeActivity
import app.ui.SeeAllItemBinding
import discovery.list.DiscoveryItem
import discovery.list.DiscoveryListAdapter
import app.flow.Result
import kotlinx.coroutines.flow.collectLatest
import app.model.ListScreen
import app.model.MediaKind
import app.ui2.DebouncedClickListener
import app.ui2.DetailsNavigator
import app.ui2.ScrollListener
import app.seeall.viewmodel.SeeAllViewModel

class SeeAllListFragment : BaseFragment() {

    private var binding: SeeAllItemBinding? = null

    private val viewModel: SeeAllViewModel by viewModels()

    private val adapter: DiscoveryListAdapter by lazy { DiscoveryListAdapter() }

    /**
     * When triggered, it repeats the request with the same sort type and label, then detaches
     * itself so further scrolling queues no extra requests. The resultLiveData observer attaches
     * it again.
     */
    private val scrollListener =
        ScrollListener { viewModel.getMediaBy(arguments.getSortType(), arguments.getLabelType()).also { removeScrollListener() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the first load is not repeated when only the view is
        // recreated.
        viewModel.getMediaBy(arguments.getSortType(), arguments?.get("extra_string") as String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeeAllItemBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is unhooked here to stop it from keeping the old
        // RecyclerView alive.
        binding?.gridRecyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection stops when the view drops below STARTED and resumes on return. collectLatest
        // cancels the handling of an older value when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.channel.collectLatest {
                    when (it) {
                        is Result.Success -> {
                            // The activity is null once the fragment is detached, and then no
                            // player is started.
                            val hostActivity = activity
                            val intent = Intent(hostActivity, YoutubeActivity::class.java)
                            // A Success on this channel must carry the video URI as a String, or
                            // the cast throws.
                            intent.putExtra("extra_video_uri", it.data as String)
                            hostActivity?.startActivity(intent)
                        }
                        is Result.Error -> showSnackbar(requireContext().getString(R.string.toast_message_error), 3)
                        is Result.Failure -> showSnackbar(requireContext().getString(R.string.toast_message_failure), 3)
                        is Result.InvalidToken -> showSnackbar(requireContext().getString(R.string.toast_message_token), 3)
                        else -> Unit
                    }
                }
            }
        }

        // For a Success of [a, b, a], distinct() gives [a, b]. Any other result gives null, which
        // clears the list.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list?.filterDuplicates())
            // An error (a first page that failed or came back empty) shows the retry.
            binding!!.error.root.isVisible = list !is Result.Success
            // This re-arms the one-shot listener after each result, so scrolling can ask for the
            // next load.
            binding!!.gridRecyclerView.addOnScrollListener(scrollListener)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { binding!!.progressView.isVisible = it }

        binding!!.gridRecyclerView.apply {
            // The sort types at ordinals 2 and 5 are shown as a vertical list, all others as a grid
            layoutManager = when (arguments.getSortType().ordinal) {
                2, 5 -> LinearLayoutManager(context)
                else -> GridLayoutManager(context, 3)
            }

            adapter = this@SeeAllListFragment.adapter
            // Adapter updates do not resize the RecyclerView, so it can skip measuring itself.
            setHasFixedSize(true)
        }

        adapter.itemClickListener = object : DiscoveryListAdapter.ItemClickListener {
            override fun onItemClick(item: DiscoveryItem) = openDetails(item)
            override fun onVideoClick(item: DiscoveryItem) = loadVideo(item)
        }

        // The debounced retry repeats the same request and drops the scroll listener until its
        // result arrives.
        binding!!.error.tryAgainButton.setOnClickListener(DebouncedClickListener {
            viewModel.getMediaBy(arguments.getSortType(), arguments.getLabelType()).also { removeScrollListener() }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The key must match the one in onSaveInstanceState. On a first start, the bundle is null
        // and so is the state passed on.
        binding!!.gridRecyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable("recycler_view_instance"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Once the view is destroyed, binding is null and no scroll state is saved.
        binding?.gridRecyclerView?.let { outState.putParcelable("recycler_view_instance", it.layoutManager?.onSaveInstanceState()) }
    }

    private fun openDetails(item: DiscoveryItem) {
        when (item) {
            is DiscoveryItem.MoviesItem -> DetailsNavigator.open(activity, item.data)
            is DiscoveryItem.PeopleItem -> DetailsNavigator.open(activity, item.data)
            is DiscoveryItem.TvItem -> DetailsNavigator.open(activity, item.data)
            else -> return
        }
    }

    /**
     * TV items are looked up by tvId, while movies and people are looked up by id.
     */
    private fun loadVideo(item: DiscoveryItem) {
        when (item) {
            is DiscoveryItem.MoviesItem -> viewModel.getVideoBy(MediaKind.MOVIE, item.data.id)
            is DiscoveryItem.PeopleItem -> viewModel.getVideoBy(MediaKind.PEOPLE, item.data.id)
            is DiscoveryItem.TvItem -> viewModel.getVideoBy(MediaKind.TV, item.data.tvId)
            else -> return
        }
    }

    /**
     * Call this only while the view exists, since binding is read with !!.
     */
    private fun removeScrollListener(): Unit = binding!!.gridRecyclerView.removeOnScrollListener(scrollListener)

    companion object {
        // The arguments must hold a ListScreen under this key. A null bundle or a missing entry
        // makes the cast throw.
        fun Bundle?.getSortType(): ListScreen = this?.get("extra_sort_type") as ListScreen

        // The label the pager gave the page (a list name such as "popular_movie"), under "extra_string".
        fun Bundle?.getLabelType(): String? = this?.get("extra_string") as String?

        /** The loaded items without repeats (a title can come back on two pages); null unless loaded. */
        fun Result<List<DiscoveryItem>>.filterDuplicates(): List<DiscoveryItem>? = (this as? Result.Success)?.data?.distinct()
    }
}
