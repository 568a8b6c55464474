package viewutils

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout

/** Applies a text appearance to the text of a tab, or of every tab when none is given. */
object TabStyleHelper {
    @JvmField
    val instance = this

    @JvmStatic
    fun applyStyle(tabLayout: TabLayout, @StyleRes style: Int, tab: TabLayout.Tab?) {
        val tabs = if (tab != null) listOf(tab) else (0 until tabLayout.tabCount).mapNotNull { tabLayout.getTabAt(it) }
        for (each in tabs) {
            val view = each.view
            for (i in 0 until view.childCount) {
                (view.getChildAt(i) as? TextView)?.let { TextViewCompat.setTextAppearance(it, style) }
            }
        }
    }

    @JvmStatic
    fun applyTextAppearance(tabLayout: TabLayout, @StyleRes style: Int, tab: TabLayout.Tab?) = applyStyle(tabLayout, style, tab)

    @JvmStatic
    fun applyTabStyle(tabLayout: TabLayout, @StyleRes style: Int, tab: TabLayout.Tab?) = applyStyle(tabLayout, style, tab)

    @JvmStatic
    fun apply(tabLayout: TabLayout, @StyleRes style: Int, tab: TabLayout.Tab?) = applyStyle(tabLayout, style, tab)

    /** Applies the style to every tab when tab is null. */
    fun applyStyleToAllTabs(tabLayout: TabLayout, @StyleRes style: Int, tab: TabLayout.Tab?) = applyStyle(tabLayout, style, tab)
}
