/*
 * Shows one account list of media or people, picked by the fragment arguments: taps open details,
 * long presses ask for delete confirmation, and rating view model outcomes appear as snackbars.
 * The list is requested once in onCreate, and the binding lives from onCreateView to
 * onDestroyView. Every collector and observer is tied to the view lifecycle. Scroll state is saved
 * with the instance state and restored after onViewCreated.
 */
package app.wishlist

import app.ui.list.WishlistAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.YoutubeActivity
import app.ui.ListStateBinding
import app.model.AccountList as ListType
import app.model.MediaKind as MediaType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.profile.viewmodel.RatingViewModel
import app.flow.Result
import app.flow.UiText
import app.ui.list.ListItem
import app.ui2.DetailsNavigator
import app.ui2.DebouncedClickListener
import ui.LayoutCallbackDecoration
import wishlist.viewmodel.WishListViewModel

class WishListFragment : BaseFragment() {
    val mediaViewModel: WishListViewModel by viewModel()
    val listViewModel: RatingViewModel by viewModel()
    /**
     * Created on first use and kept for the fragment's lifetime, so it outlives view recreation;
     * onDestroyView only detaches it from the recycler view.
     */
    val adapter : WishlistAdapter by lazy { WishlistAdapter() }
    @JvmField var itemDecoration: LayoutCallbackDecoration? = null
    @JvmField var binding: ListStateBinding? = null

    companion object {
        const val defaultFlags = 0

        @JvmStatic
        fun getListViewModel(fragment: WishListFragment) = fragment.listViewModel
    }

    init {
        itemDecoration = LayoutCallbackDecoration {
            // Reloads using the types from the arguments, then removes this decoration from the
            // recycler view so the callback does not stay attached.
            mediaViewModel.loadWishList(
                mediaType = BaseFragment.getMediaType(arguments),
                listType = BaseFragment.getListType(arguments)
            )

            itemDecoration?.let {
                // Throws if it runs after onDestroyView, because binding is null from then on.
                binding!!.wishlistRecyclerView.removeItemDecoration(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, not per view; either cast throws if the argument is
        // absent, since null cannot become a non-null type.
        mediaViewModel.loadWishList(
            mediaType = arguments?.getSerializable("extra_media_type") as MediaType,
            listType = arguments?.getSerializable("extra_list_type") as ListType,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter and binding so the fragment keeps no reference to the destroyed view
        // hierarchy.
        binding?.wishlistRecyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.itemClickListener = { item ->
            // Each item type opens the details of the title or person it holds.
            val data: Any = when (item) {
                is ListItem.AccountItem -> item.data
                is ListItem.ChatItem -> item.data
                is ListItem.MediaItem -> item.data
            }
            DetailsNavigator.launcher.openDetails(activity, data)
        }
        adapter.itemLongClickListener = DeleteConfirmHandler(this)

        // Non-null here because onCreateView assigns binding before onViewCreated runs.
        val errorBinding = binding!!.error
        val btnTryAgain: AppCompatButton = errorBinding.tryAgainButton
        btnTryAgain.setOnClickListener(
            DebouncedClickListener(ErrorHideAction(this))
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops;
            // collectLatest also cancels an unfinished handler when a newer message arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                listViewModel.messageChannel.collectLatest { callback ->
                    when (callback) {
                        is Result.Success -> {
                            // Success data must be a UiText.ResourceString; any other type makes
                            // the cast throw.
                            showSnackbar((callback.data as UiText.ResourceString).resolve(requireContext()), 1)
                        }

                        is Result.Error -> {
                            val message = requireContext().getString(R.string.toast_message_error)
                            showSnackbar(message, 3)
                        }

                        is Result.Failure -> {
                            val message = requireContext().getString(R.string.toast_message_failure)
                            showSnackbar(message, 3)
                        }

                        is Result.InvalidToken -> {
                            val message = requireContext().getString(R.string.toast_message_token)
                            showSnackbar(message, 3)
                        }
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeWishList()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observePeopleRemovals()
        }
        // Three observers share WishObserver, told apart by the flag: 0 for the list, 6 for
        // callback state, 1 for loading.
        mediaViewModel.wishList.observe(
            viewLifecycleOwner,
            WishObserver(this, defaultFlags)
        )
        listViewModel.callbackState.observe(
            viewLifecycleOwner,
            WishObserver(this, 6)
        )
        mediaViewModel.loading.observe(
            viewLifecycleOwner,
            WishObserver(this, 1)
        )

        val mediaType = arguments?.getSerializable("extra_media_type") as MediaType
        val recyclerView: RecyclerView = binding!!.wishlistRecyclerView
        // Movies show in a three-column grid, everything else as a single-column list.
        recyclerView.layoutManager = when(mediaType) {
            MediaType.MOVIE -> GridLayoutManager(recyclerView.context, 3)
            else -> LinearLayoutManager(recyclerView.context)
        }

        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only while a view exists; the key must match the one read in onViewStateRestored.
        binding?.let { nonNullBinding ->
            outState.putParcelable("recycler_view_instance", nonNullBinding.wishlistRecyclerView.layoutManager?.onSaveInstanceState())
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, so the layout manager set there is the one that receives the
        // saved scroll state; on first creation the bundle is null.
        binding!!.wishlistRecyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable("recycler_view_instance"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListStateBinding.inflateWatchlist(inflater, container)

        return binding!!.root
    }
}
