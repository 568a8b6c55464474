package com.torletix.tmdb.feature.presentation.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.callbacks.ErrorRetryHandler
import app.callbacks.HomeObserversCoroutine
import app.callbacks.ItemClickHandler
import app.flow.Result
import app.home.model.HomeRow
import app.home.viewmodel.HomeViewModel
import app.ui.ErrorStateBinding
import app.ui.ShowcaseItemBinding
import app.ui2.DebouncedClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.torletix.tmdb.R
import home.adapter.HomeAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home screen: the rows computed by [HomeViewModel] (banner, titled rows, showcases, trailers and
 * actors). A row tap opens a title or a person, a trailer tap plays it, a title opens "see all",
 * and a failed load shows the retry.
 */
class HomeFragment : BaseFragment() {

    /**
     * Merged binding of fragment_home: imageView is the error include, rateView the row list and
     * titleView the loading shimmer. Null outside onCreateView..onDestroyView.
     */
    @JvmField
    var binding: ShowcaseItemBinding? = null

    // Kept by the fragment, so the rows survive a rebuilt view.
    private val adapterLazy = lazy { HomeAdapter() }

    fun getAdapter(): HomeAdapter = adapterLazy.value

    val viewModel: HomeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_home, container, false) as ConstraintLayout
        binding = ShowcaseItemBinding(
            root,
            ErrorStateBinding.bind(root.findViewById(R.id.error)),
            root.findViewById<RecyclerView>(R.id.home_recycler_view),
            root.findViewById<ShimmerFrameLayout>(R.id.shimmer),
            0
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        getAdapter().itemClickListener = ItemClickHandler(this) as (HomeRow, Int) -> Unit
        val binding = binding!!
        (binding.rateView as RecyclerView).adapter = getAdapter()
        (binding.imageView as ErrorStateBinding).tryAgainButton
            .setOnClickListener(DebouncedClickListener(ErrorRetryHandler(this)))

        viewModel.videoState.observe(viewLifecycleOwner) { result -> showRows(result) }
        viewModel.errorState.observe(viewLifecycleOwner) { loading -> showLoading(loading) }
        viewLifecycleOwner.lifecycleScope.launch { HomeObserversCoroutine(this@HomeFragment)() }
    }

    // Success replaces the rows and hides the error; Error, Failure and InvalidToken show it.
    private fun showRows(result: Result<List<HomeRow>>) {
        val errorView = (binding!!.imageView as ErrorStateBinding).containerView
        when (result) {
            is Result.Success -> {
                val adapter = getAdapter()
                val oldSize = adapter.items.size
                adapter.items.clear()
                adapter.notifyItemRangeRemoved(0, oldSize)
                adapter.items.addAll(result.data)
                adapter.notifyItemRangeInserted(0, adapter.items.size)
                errorView.visibility = View.GONE
            }
            is Result.Error, is Result.Failure, is Result.InvalidToken -> errorView.visibility = View.VISIBLE
        }
    }

    // The shimmer shows and runs while the rows load.
    private fun showLoading(loading: Boolean) {
        val shimmer = binding!!.titleView as ShimmerFrameLayout
        shimmer.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) shimmer.startShimmer() else shimmer.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the rows stops the banners' timers.
        (binding!!.rateView as RecyclerView).adapter = null
        binding = null
    }

    companion object {
        const val defaultValue = 0
    }
}
