/*
 * Builds a screen of one or two paged media grids from the host activity's intent extras, with
 * tabs, a side drawer of choices and back handling. onViewCreated reads an integer, a section name
 * and a filter type from the intent and picks grid pages by section. It then derives one tab title
 * per page from that page's media type. Drawer choices go to one of two companion callbacks,
 * chosen by whether the visible page is a TV page. The private extensions at the end cast the
 * binding's root to DrawerLayout and its drawer view to NavigationView.
 */
package com.torletix.tmdb.feature.presentation.fragment.discovery.table

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import app.ui.DetailsBinding
import app.model.DiscoverFilter as ItemType
import app.model.MediaKind
import app.discovery.action.MediaGridFragment
import pager.DiscoveryPagerAdapter
import app.ui2.CarouselPageTransformer
import app.ui2.DebouncedClickListener
import viewutils.TabStyleHelper

class DiscoveryTableFragment : BaseFragment() {
    private var _binding: DetailsBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Resolved on first read, so the fragment must be attached to an activity by then.
     */
    private val intent: Intent by lazy { requireActivity().intent }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DetailsBinding.inflateSeeAll(inflater, container).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pagerAdapter = DiscoveryPagerAdapter(childFragmentManager, lifecycle)
        // If the "extra_integer" or "extra_item_type" extra is absent, the null result fails the
        // `as` casts below with an exception.
        val intent = intent
        val extra: Int = intent.getSerializableExtra("extra_integer") as Int
        val section: String? = DetailsActivity.getSectionName(intent)
        val type: ItemType = intent.getSerializableExtra("extra_item_type") as ItemType

        requireContext().let {
            val fragments = pagerAdapter.fragments
            // Pages are added to the adapter's list before the adapter is set on the pager, so the
            // pager's first layout already sees them.
            fragments.addAll(
                when (section) {
                    // The section is matched against localized strings. A null or unmatched
                    // section falls to else, which gives no pages and no tabs. Television and
                    // network each give a single TV grid.
                    it.getString(R.string.discovery_television), it.getString(R.string.discovery_network) -> arrayListOf(
                        MediaGridFragment().also { explosionList ->
                            Bundle().apply {
                                putSerializable("extra_media_type", MediaKind.TV)
                                putSerializable("extra_item_type", type)
                                putSerializable("extra_object_any", extra)
                            }.also { explosionList.arguments = it }
                        }
                    )

                    it.getString(R.string.discovery_cinema) -> arrayListOf(
                        MediaGridFragment().also { explosionList ->
                            Bundle().apply {
                                putSerializable("extra_media_type", MediaKind.MOVIE)
                                putSerializable("extra_item_type", type)
                                putSerializable("extra_object_any", extra)
                            }.also { explosionList.arguments = it }
                        }
                    )

                    // Filter and company give a movie page first and a TV page second, so tab 0
                    // reads as movie and tab 1 as TV.
                    it.getString(R.string.discovery_filter), it.getString(R.string.discovery_company) -> arrayListOf(
                        MediaGridFragment().also { explosionList ->
                            Bundle().apply {
                                putSerializable("extra_media_type", MediaKind.MOVIE)
                                putSerializable("extra_item_type", type)
                                putSerializable("extra_object_any", extra)
                            }.also { explosionList.arguments = it }
                        },
                        MediaGridFragment().also { explosionList ->
                            Bundle().apply {
                                putSerializable("extra_media_type", MediaKind.TV)
                                putSerializable("extra_item_type", type)
                                putSerializable("extra_object_any", extra)
                            }.also { explosionList.arguments = it }
                        }
                    )

                    else -> ArrayList()
                }
            )

            // One title is added per page, matching that page's media type. The
            // mediator looks up each tab's text by page position.
            val titles = pagerAdapter.titles
            titles.addAll(
                fragments.map { page ->
                    if (page.isTvPage()) it.getString(R.string.discovery_tv)
                    else it.getString(R.string.discovery_movie)
                }
            )

            binding.viewPager.also { viewPager2 ->
                viewPager2.setPageTransformer(CarouselPageTransformer(1))
                viewPager2.adapter = pagerAdapter
                // With at most two pages, a limit of 2 keeps every page created while the user
                // swipes.
                viewPager2.offscreenPageLimit = 2
                binding.titleView.text = DetailsActivity.getHeaderTitle(intent)

                // Drawer choices go to onMediaSelected while a TV page is showing and to
                // onItemSelected otherwise. A null callback is skipped, but the drawer still
                // closes.
                binding.languageCard.setNavigationItemSelectedListener { item ->
                    val onSelected = if (pagerAdapter.fragments[viewPager2.currentItem].isTvPage()) onMediaSelected else onItemSelected
                    onSelected?.invoke(item.itemId)
                    binding.root.closeDrawers()
                    true
                }

                // This cast assumes the bound view is a TabLayout and throws otherwise.
                val tabLayout = binding.seeAllTabLayout as TabLayout
                TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                    tab.text = pagerAdapter.titles[position]
                }.attach()

                // The style is applied once after attaching and again on each selection. Unselect
                // and reselect do nothing.
                TabStyleHelper.instance.applyStyle(tabLayout, R.style.genderSelected, null)

                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        TabStyleHelper.instance.applyStyle(tabLayout, R.style.genderSelected, null)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })

                // Registered against viewLifecycleOwner, so the callback is removed when the view
                // is destroyed. Back closes an open drawer first and finishes the activity only
                // when the drawer is shut.
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            if (binding.root.isDrawerOpen(binding.languageCard)) {
                                binding.root.closeDrawers()
                            } else {
                                requireActivity().finish()
                            }
                        }
                    }
                )

                // The drawer's close button lives in the navigation header
                val button = binding.languageCard.getHeaderView(0)
                    .findViewById<AppCompatTextView>(R.id.drawer_menu_close)
                // The `!!` throws if the first header view has no drawer_menu_close view.
                button!!.setOnClickListener(DebouncedClickListener { binding.root.closeDrawers() })

                // Debounced so quick repeated taps do not run the action again right away.
                binding.seeAllFilter.setOnClickListener(
                    DebouncedClickListener { binding.root.openDrawer(binding.languageCard) }
                )

                binding.seeAllClose.setOnClickListener(
                    DebouncedClickListener { requireActivity().finish() }
                )
            }
        }
    }

    /**
     * A page counts as TV only if its "extra_media_type" argument equals MediaKind.TV. A page
     * without arguments or with MOVIE counts as a movie page. Tab titles and drawer routing both
     * rely on this test.
     */
    private fun Fragment.isTvPage() = arguments?.getSerializable("extra_media_type") == MediaKind.TV

    companion object {
        /**
         * These are companion fields, so whatever is assigned is shared by every instance and
         * outlives any single view. Either one may be null, and then the drawer choice is skipped.
         */
        var onMediaSelected: ((Int) -> Unit)? = null
        var onItemSelected: ((Int) -> Unit)? = null
    }
}

/**
 * This and the next two helpers throw ClassCastException if the binding root is not a
 * DrawerLayout.
 */
private fun ViewGroup.closeDrawers() = (this as DrawerLayout).closeDrawers()

private fun ViewGroup.isDrawerOpen(drawer: View) = (this as DrawerLayout).isDrawerOpen(drawer)

private fun ViewGroup.openDrawer(drawer: View) = (this as DrawerLayout).openDrawer(drawer)

/**
 * This and the next helper throw ClassCastException if the drawer view is not a NavigationView.
 */
private fun FrameLayout.getHeaderView(index: Int): View = (this as NavigationView).getHeaderView(index)

private fun FrameLayout.setNavigationItemSelectedListener(listener: NavigationView.OnNavigationItemSelectedListener) =
    (this as NavigationView).setNavigationItemSelectedListener(listener)
