/*
 * Shows a movie's or TV show's details in a recycler list. onCreate starts the load through the
 * view model, and onViewCreated wires up what the view model sends back. Detail items fill the
 * adapter and are passed on to DetailsTableFragment, the loading flag toggles the spinner, and a
 * success on the channel opens DetailsActivity on an episode list. The binding lives from
 * onCreateView to onDestroyView, and the scroll state passes through the instance state bundle.
 */
package app.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.details.adapter.DetailsAdapter
import app.details2.DetailsViewModel
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment
import app.details2.getMovieDetailsCoroutine
import app.details2.getTvDetailsCoroutine
import androidx.core.view.isVisible
import app.flow.Result
import app.model.MediaKind
import app.ui.FragmentDetailsBinding
import app.ui2.DebouncedClickListener
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailsFragment : BaseFragment() {

    val viewModel: DetailsViewModel by viewModel()
    private val adapter by lazy { DetailsAdapter() }

    @JvmField var binding: FragmentDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated means a view rebuilt from the back stack does
        // not load again.
        loadMediaDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection runs only while the view is at least STARTED and restarts when it returns
        // there; collectLatest cancels work on an older result as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.channel.collectLatest { result ->
                    if (result is Result.Success) {
                        val parent = activity
                        val episodes = result.data.episodes
                        // optional must be non-null on a success, or this throws; its toInt value
                        // becomes the position handed to DetailsActivity.
                        val position = result.optional!!.toInt()
                        val title = result.data.seasonName
                        val mediaSource = BaseFragment.mediaSource(arguments)

                        // Position and episode list go in as Serializable extras
                        val intent = Intent(parent, DetailsActivity::class.java)
                        intent.putExtra("extra_position", position as Serializable)
                        intent.putExtra("extra_arraylist", episodes as Serializable)
                        DetailsActivity.putTitle(intent, title)
                        DetailsActivity.putPredefinedExtras(intent, mediaSource)
                        DetailsActivity.putMediaKind(intent, MediaKind.EPISODE)
                        parent?.startActivity(intent)
                    }
                }
            }
        }

        viewModel.detailItems.observe(viewLifecycleOwner) { result ->
            adapter.setObjects(result.data)
            // The adapter takes the data even when it is null, but DetailsTableFragment is told
            // only about non-null data.
            result.data?.let { DetailsTableFragment.detailsLoaded(it) }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding!!.loading.root.isVisible = isLoading
        }

        binding!!.detailsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DetailsFragment.adapter
            setHasFixedSize(true)
        }

        adapter.itemClickListener = DetailsItemClickHandler(this).let { h -> { item, target, index -> h.invoke(item, target, index) } }

        binding!!.error.tryAgainButton.setOnClickListener(
                DebouncedClickListener(HideErrorViewAction(this))
        )
    }

    fun loadMediaDetails() {

        // The arguments must hold both the media kind and the media id, or the casts throw. MOVIE
        // loads movie details; every other kind, including EPISODE and SEASON, loads TV details.
        when (arguments?.getSerializable("extra_media_type") as MediaKind) {
            MediaKind.MOVIE -> viewModel.getMovieDetailsCoroutine(arguments!!.getString("extra_media_id") as String)
            else -> viewModel.getTvDetailsCoroutine(arguments!!.getString("extra_media_id") as String)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after onDestroyView has cleared the binding, so the scroll
        // state is saved only while a view exists.
        binding?.let {
            outState.putParcelable("recycler_view_instance", it.detailsRecyclerView.layoutManager?.onSaveInstanceState())
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding!!.detailsRecyclerView.layoutManager?.onRestoreInstanceState(
                savedInstanceState?.getParcelable("recycler_view_instance")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached here to keep
        // it from holding the destroyed RecyclerView.
        binding?.detailsRecyclerView?.adapter = null
        binding = null
    }

    companion object {
        /** The position an episode page opens at when none is given. */
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
