package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.flow.UiText
import app.model.AccountList
import app.model.MediaKind
import app.wishlist.WishListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R

/**
 * The tabs of one account list: favourite people in a single tab, every other list in a movies
 * tab and a shows tab. Each page is a WishListFragment for that media type and list.
 */
class WishlistPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val accountList: AccountList,
) : FragmentStateAdapter(fragmentManager, lifecycle), TabLayoutMediator.TabConfigurationStrategy {

    /** The people list's tab. */
    val primaryTabs: List<Pair<UiText, MediaKind>> =
        listOf(UiText.ResourceString(R.string.wishlist_tab_people) to MediaKind.PEOPLE)

    /** The movies and shows tabs of the other lists. */
    val secondaryTabs: List<Pair<UiText, MediaKind>> = listOf(
        UiText.ResourceString(R.string.wishlist_tab_movie) to MediaKind.MOVIE,
        UiText.ResourceString(R.string.wishlist_tab_tv) to MediaKind.TV,
    )

    val tabs get() = if (accountList == AccountList.PERSON) primaryTabs else secondaryTabs

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = WishListFragment().apply {
        arguments = Bundle().apply {
            putSerializable("extra_media_type", tabs[position].second)
            putSerializable("extra_list_type", accountList)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position].first.resolve(tab.parent!!.context)
    }
}
