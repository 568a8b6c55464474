/*
 * Shows the user's collect lists in a RecyclerView and hands each screen action to a handler
 * object that receives this fragment and reaches its state through the public getters. The view
 * binding exists only between onCreateView and onDestroyView. The adapter, both view models and
 * the back callback helper live as long as the fragment. LiveData and coroutine observers are tied
 * to the view lifecycle, so they are set up again each time the view is recreated. An index stored
 * in the static pendingRemovalPosition is removed from the screen on the next resume, and the
 * scroll position survives recreation through saved layout manager state.
 */
package com.torletix.tmdb.feature.presentation.fragment.collect

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CollectAdapter
import app.auth.AuthIntentHandler
import app.auth.ImageActionListener
import app.base.BaseFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.collect.viewmodel.CollectViewModel
import com.torletix.tmdb.R
import app.ui.ScreenListBinding
import app.dialog.MessageDialog
import app.collect.handlers.AddCollectListAction
import app.collect.handlers.CollectMainCallbacks
import app.collect.handlers.FinishCollectMainAction as CollectMainFragmentClick
import app.collect.handlers.HideMainErrorAction as CollectMainFragmentRetry
import app.collect.handlers.CollectMainObserver
import app.collect.handlers.CollectMainObservers
import app.collect.handlers.CollectMainResultObserver
import app.collect.handlers.collectSetObservers
import app.collect.handlers.CollectLaunchAction as ConfirmDeleteAction
import app.collect.handlers.OpenCollectDetailsAction
import kotlinx.coroutines.launch
import app.profile.viewmodel.AuthViewModel
import app.ui2.DebouncedClickListener
import widget.RecyclerDecoration

class CollectMainFragment : BaseFragment() {

    /**
     * Non-null only while the view exists, so the binding getter below throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: ScreenListBinding? = null
    val binding get() = _binding!!

    /**
     * The JvmName renames keep the getters generated for these delegated properties from clashing
     * on the JVM with the explicit getMainViewModel, getCollectViewModel, getCollectAdapter and
     * getBackCallbackHelper functions below.
     */
    @get:JvmName("mainViewModelValue")
    private val mainViewModel: CollectViewModel by viewModel()
    @get:JvmName("collectViewModelValue")
    private val collectViewModel: AuthViewModel by viewModel()

    @get:JvmName("collectAdapterValue")
    private val collectAdapter by lazy { CollectAdapter() }
    /**
     * Lazy, so activity is read on first use in onAttach, when it is attached. The cast throws if
     * the host is not an AppCompatActivity.
     */
    @get:JvmName("backCallbackHelperValue")
    private val backCallbackHelper: ImageActionListener by lazy { AuthIntentHandler(activity as AppCompatActivity) }

    companion object {
        // Index of a list that is dropped from the screen on the next K()
        var pendingRemovalPosition: Int? = null

        /** The same index under the name the list screen sets it by. */
        var removedIndex: Int?
            get() = pendingRemovalPosition
            set(value) { pendingRemovalPosition = value }

        /** Mode 1 asks to delete the list at position, mode 2 to clear it. */
        @JvmStatic
        fun showConfirmDialog(fragment: CollectMainFragment, mode: Int, position: Int) =
            fragment.showDeleteDialog(if (mode == 1) DeleteWarning.DELETE_LIST else DeleteWarning.CLEAN_LIST, position)

        /**
         * Returns the AuthViewModel, as does getAuthViewModel below.
         */
        @JvmStatic
        fun getCollectViewModel(fragment: CollectMainFragment) = fragment.getCollectViewModel()

        fun getAuthViewModel(fragment: CollectMainFragment) = fragment.getCollectViewModel()
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as registerForActivityResult requires. The same observer class also handles resultState.
     */
    @JvmField val resultLauncher = registerForActivityResult(StartActivityForResult(), CollectMainResultObserver(this))

    /**
     * Each firing requests one more page and then detaches this listener, so a later page needs
     * the listener added again.
     */
    @JvmField val itemDecoration = RecyclerDecoration {
        mainViewModel.loadMore()
        removeRecyclerDecoration()
    }

    /**
     * The warning only selects the description text, and the title is the same for both cases. The
     * confirm action carries the warning, this fragment and the position, so it knows which list
     * to act on and whether to delete or clear it.
     */
    fun showDeleteDialog(warning: DeleteWarning, position: Int) {
        val messageDialog = MessageDialog()
        val description = getString(
            when (warning) {
                DeleteWarning.DELETE_LIST -> R.string.dialog_message_description_delete_list
                DeleteWarning.CLEAN_LIST -> R.string.dialog_message_description_clean_list
            }
        )
        messageDialog.show(requireActivity().supportFragmentManager, "")
        val title = getString(R.string.dialog_message_title_delete)
        val arguments = Bundle()
        arguments.putSerializable("extra_message_description", description)
        arguments.putSerializable("extra_message_title", title)
        messageDialog.arguments = arguments
        messageDialog.onConfirm = ConfirmDeleteAction(warning, this, position)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {

        // Inflates fragment_collect and binds it as ScreenListBinding.
        val rootView = inflater.inflate(R.layout.fragment_collect, group, false)
        val binding = ScreenListBinding.bind(rootView)
        _binding = binding

        return rootView
    }

    /**
     * Inside with(binding), collectBack, error and collectRecyclerView resolve to binding fields.
     * Both buttons are wrapped so that rapid repeated taps are debounced.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        collectBack.setOnClickListener(DebouncedClickListener(CollectMainFragmentClick(this@CollectMainFragment)))
        error.tryAgainButton.setOnClickListener(DebouncedClickListener(CollectMainFragmentRetry(this@CollectMainFragment)))

        collectAdapter.onItemClickListener = OpenCollectDetailsAction(this@CollectMainFragment)
        collectAdapter.onItemLongClickListener = AddCollectListAction(this@CollectMainFragment)

        // These coroutines run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CollectMainObservers(this@CollectMainFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { collectSetObservers() }

        // The same observer class serves two sources, told apart by its second argument: 0 for the
        // lists state and 1 for the AuthViewModel success state.
        mainViewModel.listsState.observe(viewLifecycleOwner, CollectMainObserver(this@CollectMainFragment, 0))
        mainViewModel.resultState.observe(viewLifecycleOwner, CollectMainResultObserver(this@CollectMainFragment))
        collectViewModel.successState.observe(viewLifecycleOwner, CollectMainObserver(this@CollectMainFragment, 1))

        collectRecyclerView.layoutManager = LinearLayoutManager(collectRecyclerView.context)
        collectRecyclerView.adapter = collectAdapter
        collectRecyclerView.setHasFixedSize(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached first to keep it from holding the
        // destroyed RecyclerView.
        _binding?.collectRecyclerView?.adapter = null
        _binding = null
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        // Reads the key written in onSaveInstanceState. With no bundle, null is passed.
        val state = bundle?.getParcelable<Parcelable>("recycler_view_instance")
        binding.collectRecyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    override fun onResume() {
        super.onResume()
        // For example, with the value 2, index 2 is removed from both the view model list and the
        // adapter items, the row is animated out, and the value is reset so that the next resume
        // does nothing. Both lists must hold the same items in the same order.
        pendingRemovalPosition?.let {
            mainViewModel.lists.removeAt(it)
            collectAdapter.items.removeAt(it)
            collectAdapter.notifyItemRemoved(it)
            pendingRemovalPosition = null
        }
    }

    /**
     * Goes through binding, so it throws once the view is destroyed.
     */
    fun removeRecyclerDecoration(): Unit = binding.collectRecyclerView.removeOnScrollListener(itemDecoration)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so these callbacks are registered before onStart is
        // called on the helper.
        backCallbackHelper.onPickerResult(CollectMainCallbacks(this))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        backCallbackHelper.onStart()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Uses _binding because state can be saved while the view is gone. In that case nothing is
        // stored, and a later restore receives null.
        val recyclerView = _binding?.collectRecyclerView
        if (recyclerView != null) {
            bundle.putParcelable("recycler_view_instance", recyclerView.layoutManager?.onSaveInstanceState())
        }
    }

    /**
     * These getters let the handler classes, which only hold the fragment, reach its private
     * members.
     */
    fun getCollectAdapter(): CollectAdapter {
        return collectAdapter
    }

    fun getMainViewModel(): CollectViewModel {
        return mainViewModel
    }

    fun getCollectViewModel(): AuthViewModel {
        return collectViewModel
    }

    fun getBackCallbackHelper(): ImageActionListener {
        return backCallbackHelper
    }

    /**
     * Returns the same instance as getMainViewModel.
     */
    fun getViewModel(): CollectViewModel {
        return mainViewModel
    }
}
