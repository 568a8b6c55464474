/*
 * Shows the visit history in a list backed by HistoryAdapter, with the data coming from
 * HistoryViewModel. The query starts once in onCreate and lives as long as the fragment. The
 * observers are tied to the view's lifecycle and are added again for each new view. Row taps go to
 * HistoryItemClickHandler and the close button to FinishAction.
 */
package com.torletix.tmdb.feature.presentation.fragment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.flow.Result
import app.model2.HistoryItem
import app.ui2.DebouncedClickListener
import com.torletix.tmdb.R
import history.actions.FinishAction
import history.actions.HistoryItemClickHandler
import history.viewmodel.HistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.history.adapter.HistoryAdapter

/**
 * The titles and people the user opened, newest first; a row opens its details again.
 */
class HistoryFragment : BaseFragment() {
    private val viewModel: HistoryViewModel by viewModel()
    /**
     * Lazy and owned by the fragment, so the adapter and its items outlive a destroyed view and
     * are reused by the next one.
     */
    val historyAdapter: HistoryAdapter by lazy { HistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The history is a live query: every visit recorded later shows up on its own.
        viewModel.getHistoric()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.history_close)!!.setOnClickListener(DebouncedClickListener(FinishAction(this)))
        @Suppress("UNCHECKED_CAST")
        historyAdapter.onItemClick = HistoryItemClickHandler(this) as (HistoryItem) -> Unit
        view.findViewById<RecyclerView>(R.id.history_recycler_view)!!.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = historyAdapter
        }
        val empty = view.findViewById<View>(R.id.history_empty)!!
        viewModel.historic.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                historyAdapter.items.clear()
                historyAdapter.items.addAll(result.data)
                historyAdapter.notifyDataSetChanged()
            }
            // An empty history comes as an Error carrying the empty list.
            empty.visibility = if (historyAdapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        // The loading view only mirrors the flag: it is shown while true and gone otherwise.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            view.findViewById<View>(R.id.history_loading)!!.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here; otherwise the old RecyclerView
        // would stay registered with it.
        view?.findViewById<RecyclerView>(R.id.history_recycler_view)?.adapter = null
        super.onDestroyView()
    }
}
