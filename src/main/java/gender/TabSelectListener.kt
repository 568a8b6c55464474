package gender

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.torletix.tmdb.R
import viewutils.TabStyleHelper

/** Restyles a tab of the cast and crew tabs as its selection changes (genderSelected / genderUnselected). */
class TabSelectListener(private val fragment: Fragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        TabStyleHelper.applyStyle(tab.parent ?: return, R.style.genderSelected, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        TabStyleHelper.applyStyle(tab.parent ?: return, R.style.genderUnselected, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
