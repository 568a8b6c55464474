/*
 * Shows one saved collection: a header built from the Collect object in the arguments, and its
 * items in a three-column grid fed by CollectDetailsViewModel. Loading starts in onCreate from the
 * media id. Items arrive through the collectItems LiveData, and removal counts come through the
 * removedItemsCount flow. Long-press or the edit button puts the adapter into selection mode with
 * an editing card. Clearing the list or deleting the collection goes through a confirmation dialog
 * first. The header count is kept both in its text view and in the Collect argument, and both drop
 * as removals are reported.
 */
package com.torletix.tmdb.feature.presentation.fragment.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.DiscoveryAdapter
import app.base.BaseFragment
import com.torletix.tmdb.R
import com.torletix.tmdb.databinding.FragmentCollectDetailsBinding
import app.dialog.MessageDialog
import kotlinx.coroutines.launch
import app.ui2.DebouncedClickListener
import app.ui2.ScrollListener
import app.collection2.Collect
import app.collection2.CollectItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.flow.UiText
import app.collect.handlers.asString
import app.collect.viewmodel.CollectDetailsViewModel

class CollectListFragment : BaseFragment() {

    private var _binding: FragmentCollectDetailsBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: CollectDetailsViewModel by viewModel()
    private val adapter: DiscoveryAdapter by lazy { DiscoveryAdapter() }

    /**
     * When triggered, it reloads the collection and then removes itself from the recycler view, so
     * one registration causes one reload.
     */
    private val scrollListener: ScrollListener = ScrollListener {
        viewModel.loadCollect(BaseFragment.getMediaId(arguments))
        val recyclerView = binding.collectRecyclerView
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here, not in onViewCreated, runs it once per fragment instance rather than again
        // each time the view is recreated. It throws if the arguments are missing.
        viewModel.loadCollect(arguments!!.getString("extra_media_id") as String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily created adapter outlives the view, so it is detached from the RecyclerView
        // before the binding is dropped.
        _binding?.collectRecyclerView?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.collectCancelExcludeItems
            .setOnClickListener(DebouncedClickListener { hideEditingCard() })
        binding.collectConfirmExcludeItems
            .setOnClickListener(DebouncedClickListener { showWarningDialog(WarningType.CLEAN_LIST) })
        binding.error.tryAgainButton
            .setOnClickListener(DebouncedClickListener {
                viewModel.loadCollect(BaseFragment.getMediaId(arguments))
            })
        binding.collectClose
            .setOnClickListener(DebouncedClickListener { showWarningDialog(WarningType.DELETE_LIST) })
        binding.collectEdit
            .setOnClickListener(DebouncedClickListener { showEditingCard() })

        adapter.onItemLongClickListener = { showEditingCard() }
        // Selecting an item toggles its checked state and then recomputes the selected-count
        // label.
        adapter.onItemSelectListener = { adapter.toggleChecked(it); updateSelectedCount() }
        // The id goes under the same key that onCreate reads. The item's subtype picks the movie
        // or TV detail destination.
        adapter.onItemClickListener = { media ->
            val bundle = bundleOf("extra_media_id" to CollectItem.utils.getItemId(media))
            when (media) {
                is CollectItem.MovieItem -> navigate(
                    R.id.action_collectListFragment_to_movieDetailFragment,
                    bundle
                )
                is CollectItem.TvItem -> navigate(
                    R.id.action_collectListFragment_to_tvDetailFragment,
                    bundle
                )
            }
        }

        // Collectors in the view lifecycle scope are cancelled when the view is destroyed, before
        // onDestroyView clears the binding they write to.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.removedItemsCount.collect { count -> decreaseItemCount(count) }
        }
        viewLifecycleOwner.lifecycleScope.launch { collectDetailEvents(viewModel) }
        viewModel.collectItems.observe(viewLifecycleOwner, collectObserver())
        // Only the start of loading is handled here: it hides the empty and error views. The items
        // observer hides the loading view once data arrives.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            when {
                isLoading -> {
                    binding.empty.root.isVisible = false
                    binding.error.root.isVisible = false
                }
            }
        }

        bindCollectData()
    }

    private fun bindCollectData() {
        // Throws ClassCastException if the argument is not a Collect.
        val collect = arguments!!.get("extra_object_any") as Any as Collect

        with(binding) {
            collectTitle.text = collect.name
            collectItemsCount.text = collect.itemCount.toString()
            // An item count of 1 picks the singular label; 0 or 2 picks the plural.
            collectItemsCountTitle.text =
                (if (collect.itemCount == 1) UiText.ResourceString(R.string.collect_item_caps)
                else UiText.ResourceString(R.string.collect_items_caps)).asString(requireContext())
            val context = requireContext()
            val description = collect.description
            collectDescription.text =
                if (description.isEmpty()) UiText.ResourceString(R.string.details_no_overview)
                    .asString(context)
                else description
        }

        binding.collectRecyclerView.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@CollectListFragment.adapter
            setHasFixedSize(true)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the grid scroll position saved in onSaveInstanceState. On a first start the
        // bundle is null, so null is passed.
        binding.collectRecyclerView.layoutManager?.onRestoreInstanceState(
            savedInstanceState?.getParcelable(
                "recycler_view_instance"
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the position only while a view exists; after onDestroyView the binding is null and
        // nothing is stored.
        _binding?.collectRecyclerView?.let { recyclerView ->
            outState.putParcelable(
                "recycler_view_instance",
                recyclerView.layoutManager?.onSaveInstanceState()
            )
        }
    }

    /**
     * A non-null list is shown, with the empty view visible only when the list has no items. A
     * null list shows the error view instead.
     */
    private fun collectObserver(): Observer<List<CollectItem>?> = Observer { res ->
        res?.run {
            adapter.submitList(this)
            binding.empty.root.isVisible = res.isEmpty()
            binding.error.root.isVisible = false
            binding.loading.root.isVisible = false
        } ?: run { binding.error.root.isVisible = true }
    }

    private fun showWarningDialog(warning: WarningType) {
        val dialog = MessageDialog()
        val description = getString(
            when (warning) {
                WarningType.DELETE_LIST -> R.string.dialog_message_description_delete_list
                WarningType.CLEAN_LIST -> R.string.dialog_message_description_clean_list
            }
        )
        dialog.show(requireActivity().supportFragmentManager, "")
        val title = getString(R.string.dialog_message_title_delete)
        dialog.arguments = Bundle().apply {
            putSerializable("extra_message_description", description)
            putSerializable("extra_message_title", title)
        }
        // Delete uses the media id from the arguments. Clean passes the adapter's full item list
        // to the view model.
        dialog.onConfirm = {
            when (warning) {
                WarningType.DELETE_LIST -> viewModel.deleteCollect(BaseFragment.getMediaId(arguments))
                WarningType.CLEAN_LIST -> viewModel.cleanList(adapter.items)
            }
        }
    }

    private fun updateSelectedCount() {
        // Counts the adapter items whose watched flag is true and puts that number into the format
        // string. For example, two such items produce the text with 2.
        binding.collectItemSelectCount.text = String.format(
            getString(R.string.dialog_menu_exclude),
            adapter.items.filter { item ->
                when (item) {
                    is CollectItem.MovieItem -> item.watched
                    is CollectItem.TvItem -> item.watched
                    else -> false
                }
            }.size
        )
    }

    private fun decreaseItemCount(count: Int) {
        // The current count is parsed back from the text view. For example, 5 shown with 2 removed
        // gives 3. Reaching 0 shows the empty view. The Collect argument is updated as well, so a
        // later bindCollectData shows the new count.
        val itemCount = binding.collectItemsCount.text.toString().toInt() - count
        binding.collectItemsCount.text = itemCount.toString()
        binding.empty.root.isVisible = itemCount == 0
        (arguments!!.get("extra_object_any") as Any as Collect).itemCount = itemCount
    }

    /** Adapter Items Select Flow Methods */
    private fun showEditingCard() {
        // Hides the close and edit buttons, shows the editing card and turns on selection mode in
        // the adapter.
        binding.collectClose.isVisible = false
        binding.collectEdit.isVisible = false
        binding.collectCardView.isVisible = true
        adapter.panelEditingStatus = true
    }

    private fun hideEditingCard() {
        with(binding) {
            collectClose.isVisible = true
            collectEdit.isVisible = true
            collectCardView.isVisible = false
        }
        adapter.panelEditingStatus = false
        // Clears every selection, so no items stay selected the next time editing starts.
        adapter.clearAllItemsSelection()
    }

    companion object
}
