package app.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.torletix.tmdb.R

class SlidePagerAdapter(
    val slides: ArrayList<Int>
) : PagerAdapter() {

    /**
     * This is used both to destroy and detach a item from the ViewPager object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // removes view from the container.
        container.removeView(obj as View)
    }

    /**
     * This method should create the page for the given position passed to it as an argument.
     * This is where the real processing of creating your desired user interface page takes
     * place. PagerAdapter places your view in the ViewPager container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Only the values 1 and 2 pick their own layouts; any other value, including 0 or anything
        // above 3, shows the third slide.
        val resId = when (slides[position]) {
            1 -> R.layout.item_slide_1
            2 -> R.layout.item_slide_2
            else -> R.layout.item_slide_3
        }

        // Inflated with attachToRoot false so the view is added exactly once below; the view
        // itself is returned as the page key.
        val view = inflater.inflate(resId, container, false)
        container.addView(view)
        return view
    }

    /**
     * Returns the number of pages which will be supported by PagerAdapter.
     * Returning "0" will return an empty ViewPager.
     */
    override fun getCount(): Int {
        return slides.size
    }

    /**
     * Returns if the current view of the page, in this case the current state of the page's view,
     * is associated with that of the key object, instantiated by instantiateItem(View, int) call
     * and is to be displayed.
     */
    override fun isViewFromObject(view: View, arg: Any): Boolean {
        // An identity check is enough because instantiateItem returns the inflated view as its
        // key.
        return view === arg as View
    }

    /**
     * defines whether a visible item needs to be refreshed or changed.
     */
    override fun getItemPosition(obj: Any): Int {
        // Every page is reported as changed, so notifyDataSetChanged destroys and rebuilds all
        // pages and edits to slides show up.
        return POSITION_NONE
    }

    /**
     * This method is initially called on the container to generate some changes before any other
     * method is called to update the view pager. As the ViewPager is itself a ViewGroup, we can
     * usually omit the use of this method.
     */
    override fun startUpdate(container: ViewGroup) {
    }

    /**
     * This method is used to finish the current view update process that was initiated by calling
     * the startUpdate() method.
     */
    override fun finishUpdate(container: ViewGroup) {
    }
}
