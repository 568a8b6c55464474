/*
 * Shows one TV episode's details above a tab bar and pager that hold one page per episode, all
 * taken from a list in the host activity's intent. The intent's position extra is read in onAttach
 * and picks which list entry the header binds and whose account states onCreate requests; the same
 * index selects the starting tab. Results from RatingViewModel's accountState turn on the rate
 * button only on Success and turn on the stream text on any result. The rate button then opens a
 * sheet with the current state. The binding is valid only between onCreateView and onDestroyView.
 */
package com.torletix.tmdb.feature.presentation.fragment.episode

import app.ui.fragments.PageFragmentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.databinding.FragmentDetailsEpisodeBinding
import app.episode.EpisodeDetailsFragment
import app.episode.EpisodeTabListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.model.ContentKind
import app.tv.model.TvSeasonEpisodeDetails
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.CarouselPageTransformer
import app.ui2.ImageLoader
import util.setOnDebouncedListener
import app.profile.viewmodel.RatingViewModel
import app.flow.Result
import app.episode.OpenPeopleSheetAction
import app.episode.SetObserversCoroutine
import kotlinx.coroutines.launch
import app.model2.MediaStates

/**
 * Episode details fragment
 */
class EpisodeTableFragment : BaseFragment() {
    /**
     * Lazy, so the activity is first read in onAttach, once the fragment has a host; reading it
     * earlier would throw.
     */
    private val intent: Intent by lazy { requireActivity().intent }
    fun getHostIntent(): Intent = intent
    val viewModel: RatingViewModel by viewModel()
    private var _binding: FragmentDetailsEpisodeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!
    /**
     * Index into the filtered episode list and also the tab picked first.
     */
    @JvmField var position = 0

    /**
     * On attach
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads position through getEpisode; the cast throws if
        // the extra is missing or is not an Int.
        position = intent.getSerializableExtra("extra_position") as Int
    }

    /**
     * To create view
     */
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // get binding
        _binding = FragmentDetailsEpisodeBinding.inflate(inflater, parent, false)
        return binding.root
    }

    /**
     * On destroy view
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    /**
     * On created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the request goes out early and its result is seen by the
        // observers set up in onViewCreated.
        loadEpisodeDetails()
    }

    /**
     * On view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // load images
        bindEpisode(getEpisode())
        // collect the account states of the episode
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The rate button is enabled only while the latest account state is a Success, and
            // disabled for any other result.
            viewModel.accountState.observe(viewLifecycleOwner) { binding.detailsMenuRate.isEnabled = it is Result.Success }
        }
        // set data observers
        viewModel.accountState.observe(viewLifecycleOwner, ::onFavoritesEvent)
        viewModel.loading.observe(viewLifecycleOwner) { }
        // the rating's messages
        viewLifecycleOwner.lifecycleScope.launch { SetObserversCoroutine(this@EpisodeTableFragment).invokeSuspend() }
        // adapter initialization
        val adapter = PageFragmentAdapter(childFragmentManager, lifecycle)

        // Items that are not TvSeasonEpisodeDetails are dropped; getEpisode filters the same way,
        // so page indices and position agree.
        val episodes = (intent.getSerializableExtra("extra_arraylist") as List<*>)
            .filterIsInstance<TvSeasonEpisodeDetails>()

        binding.detailsViewPager.setPageTransformer(CarouselPageTransformer(3))

        // one page per episode
        val mediaId = DetailsActivity.getMediaId(intent)
        episodes.forEachIndexed { index, episode ->
            val fragment = EpisodeDetailsFragment()
            // Tab labels number the pages by list order, not by the episode's own number.
            val number = index + 1
            val bundle = Bundle().apply {
                // Zero-padded below ten: index 0 gives "E01", index 11 gives "E12".
                putSerializable("extra_string", if (number < 10) "E0$number" else "E$number")
                putString("extra_media_id", mediaId)
                putSerializable("extra_episode", episode)
            }
            // The mediator reads the label back from these arguments to name each tab.
            fragment.arguments = bundle

            // Pages are added before the adapter is attached to the pager further down.
            adapter.fragments.add(fragment)
        }

        // Order matters here: the adapter is set before the mediator attaches, and tabs exist only
        // after attach, so the starting tab is selected after it.
        binding.run {
            detailsViewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // disable swipe
            detailsViewPager.isUserInputEnabled = false
            // disable the background changes
            episodeAppBarLayout.outlineProvider = null
            // the object has attached
            detailsViewPager.adapter = adapter
            // connect tab layout with view pager
            TabLayoutMediator(detailsTabLayout, detailsViewPager) { tab, pos ->
                tab.text = adapter.fragments[pos].arguments?.getString("extra_string")
            }.attach()
            // swipe to the specific tab
            detailsTabLayout.getTabAt(position)?.select()
            // listen tab changes
            detailsTabLayout.addOnTabSelectedListener(EpisodeTabListener(this@EpisodeTableFragment))
            // rate button
            detailsMenuRate.setOnClickListener { showRatingDialog() }
            // the sheet gets the episode's states and rates or unrates this episode
            // close button
            detailsClose.setOnDebouncedListener { requireActivity().finish() }
        }
    }

    /**
     * Load episode details
     */
    fun loadEpisodeDetails() {
        val seasonNumber = getEpisode().seasonNumber
        val episodeNumber = getEpisode().episodeNumber
        val id = DetailsActivity.getMediaId(intent)
        // Asks for the states of the episode at position; the answer comes back through
        // accountState.
        viewModel.getAccountStates(id, seasonNumber, episodeNumber, ContentKind.EPISODE)
    }

    /**
     * Get episode
     */
    fun getEpisode(): TvSeasonEpisodeDetails {
        val episodes = (intent.getSerializableExtra("extra_arraylist") as List<*>)
            .filterIsInstance<TvSeasonEpisodeDetails>()
        // Throws IndexOutOfBoundsException if position is past the end of the filtered list.
        return episodes[position]
    }

    /**
     * Bind the episode
     */
    fun bindEpisode(episode: TvSeasonEpisodeDetails) {

        // poster
        ImageLoader.loadTmdbImage(
            binding.detailsImage, episode.posterPath, "w1280"
        )
        // The release date comes from the activity's intent, not from the episode.
        binding.detailsReleaseDate.text = DetailsActivity.getReleaseDate(intent)
        // air date, left as is when it cannot be parsed
        val stringDate = episode.airDate
        // Blank text is shown unchanged; a yyyy-MM-dd string is parsed and shown in the device
        // locale's long date style; text that fails to parse is shown raw.
        binding.detailsMenuStream.text =
            if (stringDate.isEmpty() || stringDate.isBlank()) stringDate
            else try {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(stringDate) as Date
                DateFormat.getDateInstance(DateFormat.LONG).format(date)
            } catch (e: Exception) {
                stringDate
            }
        // vote count
        binding.detailsTotalVotes.text = "${episode.voteCount} ${context?.getString(R.string.details_votes)}"
        // episodeNumber
        binding.detailsEpisodeNumber.text = episode.label
        // vote average
        binding.detailsAverageVote.text = episode.percentText
        // episode name
        binding.detailsEpisodeName.text = episode.name
        // fade the image in
        with(binding.detailsImage) {
            // The image fades in and is made visible once its data is bound.
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in))
            visibility = View.VISIBLE
        }
    }

    /**
     * On favorite event
     */
    private fun onFavoritesEvent(result: Any?) {
        // enable the button
        binding.detailsMenuStream.isEnabled = true
    }

    /**
     * Show rating dialog
     */
    private fun showRatingDialog() {
        // The rate button is enabled only once the account states are a Success.
        OpenPeopleSheetAction(this, viewModel.accountState.value as Result<MediaStates>).invoke()
    }
}
