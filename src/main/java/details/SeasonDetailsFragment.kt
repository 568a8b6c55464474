/*
 * Shows one season's details in a RecyclerView and sends taps on its rows to other screens. In
 * onCreate, setupCallbacks reads the category argument: SEASON starts a fetch on the view model,
 * while KEYWORD and CREW install static callbacks on SeasonTableFragment that fill this fragment's
 * adapter with episodes or cast. When the season arrives, the mediaDetails observer submits the
 * episode rows and then invokes whatever callbacks are currently set on SeasonTableFragment.
 * Loading, error and empty views are switched from the view model's LiveData, and the list's
 * scroll state is saved and restored through its layout manager.
 */
package details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.collect.items.CollectListItem
import app.collect.items.SeasonDetailsAdapter
import app.model.ClickTarget as ClickEvent
import app.model.DetailSection
import app.model.ImageType
import app.model.MediaKind
import app.tv.model.TvSeasonDetails
import app.ui.DetailsBinding
import app.ui2.DebouncedClickListener
import app.ui2.DetailsNavigator
import app.ui2.CustomTabsOptions as NavAnimations
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.YoutubeActivity
import com.torletix.tmdb.feature.presentation.fragment.season.SeasonTableFragment
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import season.viewmodel.SeasonViewModel

class SeasonDetailsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the view code relies on that window
     * with !!, while the static callbacks use safe calls because they can run when no view exists.
     */
    @JvmField var binding: DetailsBinding? = null
    private val viewModel: SeasonViewModel by viewModel()
    /**
     * Lazily created and tied to the fragment rather than its view, so rows from an earlier view
     * are still here after the view is recreated.
     */
    val adapter by lazy { SeasonDetailsAdapter() }
    /**
     * Looked up on each access rather than cached.
     */
    private val navigator get() = getNavController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped.
        binding?.detailsRecyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner is shown only when there are no rows yet; a recreated view with rows kept in
        // the adapter shows them at once.
        if (adapter.items.isEmpty())
            binding!!.loading.root.visibility = View.VISIBLE

        adapter.itemClickListener = { item: CollectListItem, clickEvent: ClickEvent, position: Int ->
            if (item is CollectListItem.ListTitleItem) {
                val hostActivity = activity
                // Collects every ListTitleItem in the adapter, in adapter order, so the detail
                // screen can page through the season's episodes.
                val episodes = ArrayList(adapter.items.filterIsInstance<CollectListItem.ListTitleItem>().map { it.data })
                val title = item.title
                val mediaId = BaseFragment.getMediaId(arguments)

                val intent = Intent(hostActivity, DetailsActivity::class.java)
                // The cast selects the Serializable overload of putExtra, so the receiver must
                // read the position back as a Serializable rather than an Int extra.
                intent.putExtra("extra_position", position as Serializable)
                intent.putExtra("extra_arraylist", episodes)
                DetailsActivity.putTitle(intent, title)
                DetailsActivity.putMediaId(intent, mediaId)
                DetailsActivity.putMediaType(intent, MediaKind.EPISODE)
                hostActivity?.startActivity(intent)
            } else if (item is CollectListItem.DetailsItem) {
                DetailsNavigator.launcher.open(activity, item.data)
            } else if (item is CollectListItem.MediaGalleryItem) {
                // 0: video at the position, 1: backdrops, 2: posters
                when (clickEvent.ordinal) {
                    0 -> {
                        val hostActivity = activity
                        // Here position indexes the gallery's video results, not the adapter's
                        // rows.
                        val videoUrl = item.videos.results[position].key

                        val intent = Intent(hostActivity, YoutubeActivity::class.java)
                        intent.putExtra("extra_video_uri", videoUrl)
                        hostActivity?.startActivity(intent)
                    }
                    // Branches 1 and 2 differ only in the image list passed and the ImageType;
                    // both open the zoom screen with 0 under extra_int and a fade animation.
                    1 -> {
                        val bundle = Bundle()
                        bundle.putSerializable("extra_int", 0)
                        BaseFragment.putImageList(bundle, item.images.backdrops)
                        bundle.putSerializable("extra_image_type", ImageType.BACKGROUND)
                        navigator.navigate(
                            R.id.image_zoom_fragment,
                            bundle,
                            NavAnimations.fadeOptions
                        )
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putSerializable("extra_int", 0)
                        BaseFragment.putImageList(bundle, item.images.posters)
                        bundle.putSerializable("extra_image_type", ImageType.POSTER)
                        navigator.navigate(
                            R.id.image_zoom_fragment,
                            bundle,
                            NavAnimations.fadeOptions
                        )
                    }
                }
            } else if (item is CollectListItem.PeopleItem) {
                // 0: person at the position, 1: full cast list
                when (clickEvent.ordinal) {
                    0 -> {
                        // Here position indexes the cast list of this people row.
                        DetailsNavigator.launcher.open(activity, item.people.cast[position])
                    }
                    1 -> {
                        val mediaId = BaseFragment.getMediaId(arguments)
                        val bundle = Bundle().apply {
                            putSerializable("extra_credit_response", item.people)
                            putMediaId(this, mediaId)
                        }
                        navigator.navigate(
                            R.id.cast_fragment,
                            bundle,
                            NavAnimations.slideOptions
                        )
                    }
                }
            } else if (item is CollectListItem.OverviewItem) {
                // Overview items have no click action
            }
        }

        binding!!.error.tryAgainButton.setOnClickListener(DebouncedClickListener(HideErrorAction(this)))

        viewModel.mediaDetails.observe(viewLifecycleOwner) { media ->
            val seasonName = media.seasonName

            // Each episode becomes a row holding the season name and the episode id as a string.
            val list = media.episodes.map { CollectListItem.ListTitleItem(it, seasonName, it.id.toString()) }

            adapter.submitList(list)
            // The loaded season also fills the table's episode and cast pages.
            SeasonTableFragment.onItemClick?.invoke(media)
            SeasonTableFragment.onItemLongClick?.invoke(media)

            // A season with zero episodes shows the empty view; loading and error are hidden
            // either way.
            binding!!.empty.root.isVisible = adapter.items.isEmpty()
            binding!!.loading.root.visibility = View.GONE
            binding!!.error.containerView.visibility = View.GONE
        }
        // The season page's rows (overview, cast, media) replace its episodes once they arrive.
        viewModel.seasonItems.observe(viewLifecycleOwner, SeasonObserver(this, 0))

        // An error hides the spinner and shows the error view but leaves any rows already in the
        // adapter.
        viewModel.error.observe(viewLifecycleOwner) {
            binding!!.loading.root.visibility = View.GONE
            binding!!.error.containerView.visibility = View.VISIBLE
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Loading changes affect the screen only while the list is empty, so a reload over
            // existing rows shows no spinner and leaves the error view untouched.
            if (adapter.items.isEmpty()) {
                binding!!.error.containerView.visibility = View.GONE

                if (it) {
                    binding!!.loading.root.visibility = View.VISIBLE
                } else {
                    binding!!.loading.root.visibility = View.GONE
                }
            }
        }

        binding!!.detailsRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SeasonDetailsFragment.adapter
            setHasFixedSize(true)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reads the state stored under recycler_view_instance by onSaveInstanceState; with no
        // saved bundle, null is passed on.
        binding!!.detailsRecyclerView.layoutManager
            ?.onRestoreInstanceState(savedInstanceState?.getParcelable("recycler_view_instance"))
    }

    fun setupCallbacks() {
        // The category argument must be present, since a missing value makes the cast to
        // DetailSection throw.
        when (arguments?.getSerializable("extra_category_type") as DetailSection) {
            DetailSection.KEYWORD -> {
                // Assigned on SeasonTableFragment itself, replacing any earlier callback. Without
                // a view, the callback updates only the adapter.
                SeasonTableFragment.onItemClick = { seasonDetails: TvSeasonDetails ->
                    adapter.submitList(seasonDetails.episodes.map {
                        CollectListItem.ListTitleItem(
                            it,
                            seasonDetails.seasonName,
                            it.id.toString()
                        )
                    })
                    binding?.empty?.root?.isVisible = adapter.items.isEmpty()
                    binding?.loading?.root?.visibility = View.GONE
                    binding?.error?.containerView?.visibility = View.GONE
                }
            }
            DetailSection.CREW -> {
                // Replaces any earlier long-click callback; it fills the adapter with one
                // DetailsItem per cast member of the season passed in.
                SeasonTableFragment.onItemLongClick = { seasonDetails: TvSeasonDetails ->
                    adapter.submitList(seasonDetails.credits.cast.map { CollectListItem.DetailsItem(it) })
                    binding?.empty?.root?.isVisible = adapter.items.isEmpty()
                    binding?.loading?.root?.visibility = View.GONE
                    binding?.error?.containerView?.visibility = View.GONE
                }
            }
            DetailSection.SEASON -> {
                // SEASON needs both extra_media_id and extra_season arguments; only the season
                // number is taken from the season object.
                val mediaId = arguments!!.getString("extra_media_id") as String
                val seasonDetails = arguments?.getSerializable("extra_season") as TvSeasonDetails
                viewModel.fetchSeason(mediaId, seasonDetails.seasonNumber)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, which is why the installed callbacks touch the binding only
        // through safe calls; LiveData hands the fetched season to observers once onViewCreated
        // attaches them.
        setupCallbacks()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the layout manager state under the key read in onViewStateRestored; nothing is
        // written when there is no view.
        binding?.detailsRecyclerView?.run {
            outState.putParcelable("recycler_view_instance", layoutManager?.onSaveInstanceState())
        }
    }
}
