/*
 * Shows a three-column grid for one media id read from the fragment arguments. onCreate starts the
 * load on the view model's scope before any view exists, and onCreateView builds a CardBinding
 * that lives until onDestroyView. onViewCreated then connects the view model's result and loading
 * streams and the click listeners to that binding. Every method that uses binding!! must run
 * between onCreateView and onDestroyView. The layout manager's scroll state is saved under a
 * bundle key and restored once the view exists.
 */
package com.torletix.tmdb.feature.presentation.fragment.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import collection.click.CollectionResultObserver as CallbackDispatcher
import app.observer.ViewStateObserver
import app.ui.CardBinding
import app.ui.ErrorStateBinding
import app.ui.ActivityProfileBinding as ProgressBarBinding
import app.ui2.DebouncedClickListener
import androidx.viewbinding.ViewBindings as CompatUtils
import collection.click.AdapterClickListener
import collection.click.CloseClickListener
import collection.click.RetryClickListener
import collection.viewmodel.GetCollectionCoroutine
import collection.viewmodel.HistoryViewModel
import com.torletix.tmdb.R
import discovery.grid.DiscoveryGridAdapter
import kotlinx.coroutines.launch

internal class CollectionFragment : BaseFragment() {
    /**
     * Injected by Koin, scoped to this fragment, and first created when onCreate reads it.
     */
    val viewModel: HistoryViewModel by viewModel()
    /**
     * A single adapter per fragment instance is reused across view recreations, and it is only
     * touched on the main thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { DiscoveryGridAdapter() }
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: CardBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The media id must be a numeric string, so "550" becomes 550. Missing arguments or a
        // missing key throw, and a non-numeric string throws NumberFormatException.
        viewModel.viewModelScope.launch(
            block = GetCollectionCoroutine(
                viewModel,
                (arguments!!
                    .getString("extra_media_id") as String)
                    .toInt()
            )
        )
    }

    // Looks up each view of the layout by hand and reports the first one that is missing
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_collection, container, false)
        // Holds the id being looked up, so the exception below can name the view that was missing.
        var id = R.id.collection_close
        val closeButton = CompatUtils.findChildViewById(view, R.id.collection_close) as AppCompatImageButton?
        if (closeButton != null) {
            id = R.id.collection_name
            val nameView = CompatUtils.findChildViewById(view, R.id.collection_name) as AppCompatTextView?
            if (nameView != null) {
                id = R.id.collection_recycler_view
                val recyclerView = CompatUtils.findChildViewById(view, R.id.collection_recycler_view) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.error
                    val errorView: View? = CompatUtils.findChildViewById(view, R.id.error)
                    if (errorView != null) {
                        val errorBinding = ErrorStateBinding.bind(errorView)
                        id = R.id.loading
                        val loadingView: View? = CompatUtils.findChildViewById(view, R.id.loading)
                        if (loadingView != null) {
                            // A loading view that is not a ProgressBar throws ClassCastException
                            // here and does not reach the missing-view error.
                            val progressBar = loadingView as ProgressBar
                            val loadingBinding = ProgressBarBinding(progressBar, 2)
                            val newBinding = CardBinding(
                                view as ConstraintLayout,
                                closeButton,
                                nameView,
                                recyclerView,
                                errorBinding,
                                loadingBinding
                            )
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing recycler reports the
        // resource name of collection_recycler_view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the long-lived adapter keeps it from holding on to the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // Each new view gets exactly one fresh pair.
        viewModel.result.observe(viewLifecycleOwner, CallbackDispatcher(this, 21))
        viewModel.loading.observe(viewLifecycleOwner, ViewStateObserver(this, 13))

        binding!!.recyclerView.apply {
            // Three items per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@CollectionFragment.adapter
            // Tells RecyclerView that adapter changes never resize it, so it can skip a full
            // relayout.
            setHasFixedSize(true)
        }

        // The adapter outlives the view, so the listener is reassigned for each new view.
        adapter.itemClickListener = AdapterClickListener(this)
        binding!!.closeButton.setOnClickListener(
            DebouncedClickListener(
                CloseClickListener(
                    this
                )
            )
        )
        binding!!.emptyState.retryButton.setOnClickListener(
            DebouncedClickListener(
                RetryClickListener(
                    this
                )
            )
        )
    }

    /**
     * Runs after onViewCreated has set the layout manager. When there is no saved bundle, null is
     * passed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding!!.recyclerView.layoutManager
            ?.onRestoreInstanceState(savedInstanceState?.getParcelable("recycler_view_instance"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When no view exists, for example a fragment on the back stack, nothing is saved under
        // the key.
        binding?.recyclerView?.let { recyclerView ->
            outState.putParcelable(
                "recycler_view_instance",
                recyclerView.layoutManager?.onSaveInstanceState()
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
