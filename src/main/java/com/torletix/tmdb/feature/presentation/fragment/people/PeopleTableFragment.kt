/*
 * Builds the person page. onCreate requests the details and the favourite state once per fragment.
 * Each new view recreates the four tab fragments, attaches them to a ViewPager2 and observes the
 * results. The details observer fills the header and records the details in the companion, whose
 * listener setters replay them to any tab that registers later. That companion state is static and
 * shared by every instance, and onDestroy clears it.
 */
package com.torletix.tmdb.feature.presentation.fragment.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment
import app.category.CategoryListFragment
import app.category.PeopleObserver
import app.category.PeopleTabsObserver
import app.category.setObservers
import app.flow.Result
import app.ui.SeeAllBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.domain.enums.Screen
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import history.viewmodel.HistoryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import people.PeopleDetails
import people.viewmodel.PeopleViewModel

/**
 * The person page, the start destination of DetailsActivity for MediaKind.PEOPLE: a header (photo,
 * name, birthday, biography, social links, favourite button) over four tabs (movies, shows,
 * biography, images), each a CategoryListFragment fed through the companion listeners.
 */
class PeopleTableFragment : BaseFragment() {

    @JvmField
    var binding: SeeAllBinding? = null
    val viewModel: PeopleViewModel by viewModel()
    /**
     * The Lazy itself is kept, so the history view model is created only when its value is first
     * read.
     */
    val historyViewModel: Lazy<HistoryViewModel> = viewModel()
    val pagerAdapter by lazy { PagesAdapter(this) }

    /** The loaded person, null until the details arrive. */
    val person: PeopleDetails?
        get() = (viewModel.peopleDetails.value as? Result.Success)?.data

    /**
     * Read from the activity's intent on first use, which is in onCreate, after the fragment is
     * attached.
     */
    private val peopleId by lazy { DetailsActivity.getMediaId(requireActivity().intent) }

    /**
     * createFragment returns the stored instances unchanged, so pages must be filled before the
     * adapter is set on the pager.
     */
    class PagesAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        val pages = ArrayList<Fragment>()
        override fun getItemCount() = pages.size
        override fun createFragment(position: Int) = pages[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPeopleDetails(peopleId)
        viewModel.getPeopleFavorite(peopleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeeAllBinding.inflatePeople(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pages = listOf(
            R.string.people_tab_movies to Screen.MOVIES_LINED,
            R.string.people_tab_tv to Screen.TV_LINED,
            R.string.people_biography to Screen.CREDITS_LINED,
            R.string.people_tab_images to Screen.IMAGES_GRID
        )
        // pagerAdapter lives as long as the fragment, so the old pages are dropped before a
        // rebuilt view adds four new ones; without this the list would keep growing.
        pagerAdapter.pages.clear()
        pages.forEach { (title, screen) ->
            pagerAdapter.pages += CategoryListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_string", this@PeopleTableFragment.getString(title))
                    putSerializable("extra_category_type", screen)
                }
            }
        }
        val tabsObserver = PeopleTabsObserver(this)
        // A limit equal to the tab count keeps every page created, not only the neighbours of the
        // current one.
        binding!!.pager.offscreenPageLimit = pages.size
        binding!!.pager.adapter = pagerAdapter
        TabLayoutMediator(binding!!.tabLayout, binding!!.pager, tabsObserver).attach()
        binding!!.closeButton.setOnClickListener(DebouncedClickListener { requireActivity().finish() })

        viewModel.peopleDetails.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                // Recorded so that any tab listener set after this point is handed these details
                // at once.
                last = result.data
                binding!!.titleView.text = result.data.name
                ImageLoader.imageHelper.loadTmdbImage(binding!!.coverImage, result.data.profilePath, "w300")
            }
        }
        viewModel.peopleDetails.observe(viewLifecycleOwner, tabsObserver)
        viewModel.isFavorite.observe(viewLifecycleOwner, PeopleObserver(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, PeopleObserver(this, 1))
        viewLifecycleOwner.lifecycleScope.launch { setObservers() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static copy, so a later person page does not replay this person's details to
        // its tabs.
        last = null
    }

    companion object {
        /** The details last shown, handed to a tab whose listener is set after they arrived. */
        private var last: PeopleDetails? = null

        /**
         * Calls the new listener with the last details when there are any, then returns it to be
         * stored. For example, a movie tab created after the details arrived still fills at once.
         */
        private fun listener(set: (PeopleDetails) -> Unit): (PeopleDetails) -> Unit {
            last?.let(set)
            return set
        }

        @JvmStatic
        var movieListener: (PeopleDetails) -> Unit = {}
            set(value) { field = listener(value) }

        @JvmStatic
        var tvListener: (PeopleDetails) -> Unit = {}
            set(value) { field = listener(value) }

        @JvmStatic
        var overviewListener: (PeopleDetails) -> Unit = {}
            set(value) { field = listener(value) }

        @JvmStatic
        var posterListener: (PeopleDetails) -> Unit = {}
            set(value) { field = listener(value) }

        /**
         * Unlike the four listeners above, this is a plain field, so setting it does not replay
         * the last details.
         */
        @JvmField
        var peopleListener: (PeopleDetails) -> Unit = {}
    }
}
