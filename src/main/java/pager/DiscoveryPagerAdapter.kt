package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a discovery tab table: the callers fill fragments and their tab titles. */
class DiscoveryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
