package com.torletix.tmdb.feature.presentation.fragment.collect

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CollectAdapter
import app.auth.AuthIntentHandler
import app.auth.ImageActionListener
import app.base.BaseFragment
import c.c_2
import collect.CollectViewModel
import com.torletix.tmdb.R
import app.ui.ScreenListBinding
import app.dialog.MessageDialog
import app.collect.handlers.AddCollectListAction
import app.collect.handlers.CollectMainCallbacks
import handlers.CollectMainFragmentClick
import handlers.CollectMainFragmentRetry
import app.collect.handlers.CollectMainObserver
import app.collect.handlers.CollectMainObservers
import app.collect.handlers.CollectMainResultObserver
import app.collect.handlers.CollectSetObserversCoroutine
import handlers.ConfirmDeleteAction
import app.collect.handlers.OpenCollectDetailsAction
import kotlinx.coroutines.launch
import profile.AuthViewModel
import app.ui2.DebouncedClickListener
import widget.RecyclerDecoration

class CollectMainFragment : BaseFragment() {

    private var _binding: ScreenListBinding? = null
    /**
     * Throws once _binding is null, that is before C has run or after E has cleared it.
     */
    private val binding get() = _binding!!

    private val mainViewModel: CollectViewModel by lazy { l_2.q(this, CollectViewModel::class) }
    private val collectViewModel: AuthViewModel by lazy { l_2.q(this, AuthViewModel::class) }

    private val collectAdapter by lazy { CollectAdapter() }
    /**
     * Lazy, so the cast runs on first use in A and needs the host activity to be an
     * AppCompatActivity.
     */
    private val backCallbackHelper: ImageActionListener by lazy { AuthIntentHandler(activity as AppCompatActivity) }

    companion object {
        // Index of a list that is dropped from the screen on the next K()
        var pendingRemovalPosition: Int? = null
    }

    /**
     * Registered as a property initializer because AndroidX only allows registerForActivityResult
     * before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(c_2(), CollectMainResultObserver(this))

    /**
     * The callback requests the next page and then removes this decoration, so one load is
     * triggered per time it is attached.
     */
    private val itemDecoration = RecyclerDecoration {
        mainViewModel.loadMore()
        removeRecyclerDecoration()
    }

    fun showDeleteDialog(warning: DeleteWarning, position: Int) {
        val messageDialog = MessageDialog()
        // The description depends on the warning, while the title is the same for both cases.
        val description = getString(
            when (warning) {
                DeleteWarning.DELETE_LIST -> R.string.dialog_message_description_delete_list
                DeleteWarning.CLEAN_LIST -> R.string.dialog_message_description_clean_list
            }
        )
        messageDialog.h0(requireActivity().supportFragmentManager, "")
        val title = getString(R.string.dialog_message_title_delete)
        val arguments = Bundle()
        arguments.putSerializable("extra_message_description", description)
        arguments.putSerializable("extra_message_title", title)
        messageDialog.arguments = arguments
        messageDialog.onPositiveClick = ConfirmDeleteAction(warning, this, position)
    }

    override fun C(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {

        val rootView = inflater.inflate(R.layout.fragment_collect, group, false)
        val binding = ScreenListBinding.bind(rootView)
        _binding = binding

        return rootView
    }

    override fun O(view: View) = with(binding) {
        collectBack.setOnClickListener(DebouncedClickListener(CollectMainFragmentClick(this@CollectMainFragment)))
        error.tryAgainButton.setOnClickListener(DebouncedClickListener(CollectMainFragmentRetry(this@CollectMainFragment)))

        collectAdapter.onItemClickListener = OpenCollectDetailsAction(this@CollectMainFragment)
        collectAdapter.onItemLongClickListener = AddCollectListAction(this@CollectMainFragment)

        viewLifecycleOwner.lifecycleScope.i(CollectMainObservers(this@CollectMainFragment, null))
        viewLifecycleOwner.lifecycleScope.launch(block = CollectSetObserversCoroutine(this@CollectMainFragment, null))

        // The same observer class serves both sources; the second argument is 0 for listsState and
        // 1 for collectViewModel.state.
        mainViewModel.listsState.observe(viewLifecycleOwner, CollectMainObserver(this@CollectMainFragment, 0))
        mainViewModel.resultState.observe(viewLifecycleOwner, CollectMainResultObserver(this@CollectMainFragment))
        collectViewModel.state.observe(viewLifecycleOwner, CollectMainObserver(this@CollectMainFragment, 1))

        collectRecyclerView.layoutManager = LinearLayoutManager(collectRecyclerView.context)
        collectRecyclerView.adapter = collectAdapter
        collectRecyclerView.setHasFixedSize(true)
    }

    override fun E() {
        super.E()
        _binding = null
    }

    override fun P(bundle: Bundle?) {
        super.P(bundle)
        // Null when there is no bundle or the key was never written by L.
        val state = bundle?.getParcelable<Parcelable>("recycler_view_instance")
        binding.collectRecyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    override fun K() {
        super.K()
        // The same index is removed from the view model list and the adapter items so positions
        // keep matching; resetting it to null applies each pending index once.
        pendingRemovalPosition?.let {
            mainViewModel.lists.removeAt(it)
            collectAdapter.items.removeAt(it)
            collectAdapter.j(it)
            pendingRemovalPosition = null
        }
    }

    fun removeRecyclerDecoration() = binding.collectRecyclerView.a0(itemDecoration)

    override fun A(context: Context) {
        super.A(context)
        backCallbackHelper.register(CollectMainCallbacks(this))
    }

    override fun B(bundle: Bundle?) {
        super.B(bundle)
        backCallbackHelper.setup()
    }

    override fun L(bundle: Bundle) {
        // Reads _binding instead of binding so that with no view, nothing is saved rather than
        // throwing.
        val recyclerView = _binding?.collectRecyclerView
        if (recyclerView != null) {
            bundle.putParcelable("recycler_view_instance", recyclerView.layoutManager?.onSaveInstanceState())
        }
    }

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
}
