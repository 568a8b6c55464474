/*
 * Shows the cast and crew from a credit response as two swipeable pages under a tab strip. The
 * view binding lives only from onCreateView to onDestroyView. onViewCreated reads the
 * CreditResponse from the arguments and gives its cast and crew lists to a pager adapter. It then
 * joins tabs to pages with TabLayoutMediator and restyles the tabs.
 */
package com.torletix.tmdb.feature.presentation.fragment.cast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import castcrew.CastCrewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.databinding.FragmentDetailsCastBinding
import gender.TabSelectListener
import app.response.CreditResponse
import viewutils.TabStyleHelper

class CastTableFragment : BaseFragment() {

    private var _binding: FragmentDetailsCastBinding? = null
    /**
     * Non-null accessor; reading it before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsCastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.detailsCastTabLayout.addOnTabSelectedListener(TabSelectListener(this))
        // Throws if the fragment has no arguments or the value under this key is not a
        // CreditResponse.
        val response = arguments!!.get("extra_credit_response") as CreditResponse

        val tabsCastCrew = CastCrewPagerAdapter(
            childFragmentManager, lifecycle,
            response.cast,
            response.crew
        )

        binding.detailsCastViewPager.run {
            adapter = tabsCastCrew
            offscreenPageLimit = 1
        }

        val tabLayout = binding.detailsCastTabLayout
        val viewPager = binding.detailsCastViewPager
        // Titles follow page positions: 0 is cast and 1 is crew. Any other position throws, so the
        // adapter must report no more than two pages.
        val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.tab_cast)
                1 -> getString(R.string.tab_crew)
                else -> throw IllegalArgumentException()
            }
        }
        // Styling comes after attach, so the tabs the mediator creates already exist when the
        // style is applied.
        mediator.attach()

        TabStyleHelper.instance.applyStyleToAllTabs(
            binding.detailsCastTabLayout,
            R.style.genderSelected,
            null
        )
    }
}
