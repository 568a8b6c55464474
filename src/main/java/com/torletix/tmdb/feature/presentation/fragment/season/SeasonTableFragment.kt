/*
 * Shows one TV season's header and a three-page pager. The backdrop, poster, formatted air date
 * and name are read from the hosting activity's intent. The pager holds one SeasonDetailsFragment
 * for each of the keyword, season and crew sections, and its tabs take their labels from a string
 * array. The binding exists only between onCreateView and onDestroyView, and onViewCreated depends
 * on it being set.
 */
package com.torletix.tmdb.feature.presentation.fragment.season

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.model.DetailSection
import app.tv.model.TvSeasonDetails
import app.ui.FragmentDetailsSeasonBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import details.CloseFragmentAction
import details.SeasonDetailsFragment
import details.SeasonTabListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui.fragments.PageFragmentAdapter as SeasonPagerAdapter
import viewutils.TabStyleHelper

class SeasonTableFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are destroyed; every `!!`
     * access assumes the view is alive.
     */
    @JvmField var binding: FragmentDetailsSeasonBinding? = null
    /**
     * Computed without synchronization on first use; requireActivity throws if the fragment is not
     * attached at that point.
     */
    private val intent by lazy(LazyThreadSafetyMode.NONE) { requireActivity().intent }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailsSeasonBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImageLoader.imageHelper.loadTmdbImage(
            binding!!.detailsImage,
            DetailsActivity.getBackdropPath(intent),
            "w1280"
        )

        ImageLoader.imageHelper.loadTmdbImage(
            binding!!.detailsShowcaseImage,
            DetailsActivity.getSeason(intent).posterPath,
            "w780"
        )

        // Parses the air date with a fixed locale, then formats it in the default locale's long
        // date style. Empty or blank text is shown unchanged, and text that fails to parse falls
        // back to the raw string through the catch.
        binding!!.detailsReleaseDate.text = DetailsActivity.getSeason(intent).airDate.let { dateString ->
            if (dateString.isNotEmpty() && !dateString.isBlank()) {
                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                    val date = inputFormat.parse(dateString)

                    DateFormat.getDateInstance(DateFormat.LONG).format(date!!)
                } catch (_: Exception) {
                    dateString
                }
            } else dateString
        }

        binding!!.detailsTitle.text = DetailsActivity.getSeason(intent).seasonName
        binding!!.detailsTabLayout.addOnTabSelectedListener(SeasonTabListener(this))
        binding!!.detailsClose.setOnClickListener(DebouncedClickListener(CloseFragmentAction(this)))

        val season = DetailsActivity.getSeason(intent)
        val mediaId = DetailsActivity.getMediaId(intent)
        val seasonPagerAdapter = SeasonPagerAdapter(childFragmentManager, lifecycle)
        // The list order sets pager positions 0, 1 and 2, which also index the season_tabs array,
        // so the two orders must match.
        seasonPagerAdapter.fragments.addAll(
            arrayListOf(
                SeasonDetailsFragment().apply {
                    arguments = Bundle().apply {
                        // The three pages share the same media id and season and differ only in
                        // category.
                        putSerializable("extra_category_type", DetailSection.KEYWORD)
                        putString("extra_media_id", mediaId)
                        putSerializable("extra_season", season)
                    }
                },
                SeasonDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("extra_category_type", DetailSection.SEASON)
                        putString("extra_media_id", mediaId)
                        putSerializable("extra_season", season)
                    }
                },
                SeasonDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("extra_category_type", DetailSection.CREW)
                        putString("extra_media_id", mediaId)
                        putSerializable("extra_season", season)
                    }
                }
            )
        )

        binding!!.seasonAppBarLayout.outlineProvider = null
        // With three pages and a limit of 3, every page stays created while the user switches
        // tabs.
        binding!!.detailsViewPager.offscreenPageLimit = 3
        binding!!.detailsViewPager.adapter = seasonPagerAdapter

        // attach throws if the pager has no adapter, so this must come after the adapter is set.
        TabLayoutMediator(binding!!.detailsTabLayout, binding!!.detailsViewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // A season_tabs array with fewer than three entries would throw here.
                tab.text = resources.getStringArray(R.array.season_tabs)[position]
            }
        }).attach()

        TabStyleHelper.applyStyle(binding!!.detailsTabLayout, R.style.detailsTabSelected, null)
    }

    companion object {
        var onItemLongClick: ((TvSeasonDetails) -> Unit)? = null
        var onItemClick: ((TvSeasonDetails) -> Unit)? = null
    }
}
