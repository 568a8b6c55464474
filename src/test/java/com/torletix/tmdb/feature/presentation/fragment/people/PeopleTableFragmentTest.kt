/*
 * Opens DetailsActivity for person 3001 with kind PEOPLE, which is how a cast row opens a person.
 * It waits until PeopleTableFragment shows the name and its first tab has movie credits, then
 * checks the name, the start of the biography, the credit titles and the tab label against the
 * server's person data. It then taps a credit, finds the MediaDialogFragment sheet that opens, and
 * taps the sheet's button to check that it starts details for movie 1001 with kind MOVIE.
 */
package com.torletix.tmdb.feature.presentation.fragment.people

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryListFragment
import app.data.WebApi
import app.data.idleUntil
import app.model.MediaKind
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.dialog.MediaDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PeopleTableFragmentTest {
    @get:Rule val web = WebApi()

    // A cast row opens the person as DetailsNavigator does: kind PEOPLE and the person's id.
    @Test
    fun aPersonShowsNameBiographyAndCredits() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
        DetailsActivity.putMediaKind(intent, MediaKind.PEOPLE)
        DetailsActivity.putId(intent, "3001")
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host)!!
        val page = host.childFragmentManager.fragments.single() as PeopleTableFragment
        val name = page.requireView().findViewById<TextView>(R.id.people_name)!!
        // A lambda, so the adapter is looked up again on each poll; the first page's list may not
        // exist when waiting starts.
        val movies = { (page.pagerAdapter.pages[0] as CategoryListFragment).adapter }
        idleUntil { name.text.isNotEmpty() && movies().itemCount > 0 }

        assertEquals("Mara Ellison-Vey", name.text.toString())
        assertTrue(page.requireView().findViewById<TextView>(R.id.people_header_biography)!!.text.startsWith("Mara Ellison-Vey is an invented actress"))
        val list = page.pagerAdapter.pages[0].requireView().findViewById<RecyclerView>(R.id.details_recycler_view)!!
        // Measures with zero specs, which means unspecified, then lays out on a tall 1080 by 4000
        // box so the credit rows become children. Each index in titles then maps straight onto
        // getChildAt.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.people_media_title)!!.text.toString() }
        // containsAll ignores the order of the credits and any extra ones.
        assertTrue(titles.toString(), titles.containsAll(listOf("The Lantern Keepers", "The Lantern Keepers: Ember Road")))
        assertEquals("Movies", page.binding!!.tabLayout.getTabAt(0)!!.text)

        // A credit opens its sheet, and the sheet opens the title's details.
        list.getChildAt(titles.indexOf("The Lantern Keepers")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MediaDialogFragment>().single()
        assertEquals("The Lantern Keepers", sheet.binding!!.popupTitle.text.toString())
        // The sheet's view named for Facebook is the one tapped. The assertions below expect it to
        // start the title's details.
        sheet.binding!!.peopleSocialFacebook.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MediaKind.MOVIE, DetailsActivity.getMediaKind(opened))
        assertEquals("1001", DetailsActivity.getMediaId(opened))
    }
}
