/*
 * Checks that a tap on the first picture in a person's Images tab opens ImageDialogFragment on
 * that same picture. DetailsActivity is started for person 3001, and the test waits until the list
 * in the pager's fourth page fills from the WebApi rule's server. It then clicks the first row and
 * compares the pager's current item with the first profile image the server reports for that
 * person.
 */
package com.torletix.tmdb.feature.presentation.dialog.image_zoom

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryListFragment
import app.data.WebApi
import app.data.idleUntil
import app.model.MediaKind
import app.tmdb.model.Image
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ImageDialogFragmentTest {
    @get:Rule val web = WebApi()

    // A tap on a picture in the person's Images tab opens the zoom pager on that picture.
    @Test
    fun anImageTapOpensTheZoom() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
        DetailsActivity.putMediaKind(intent, MediaKind.PEOPLE)
        DetailsActivity.putId(intent, "3001")
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
        val page = host.childFragmentManager.fragments.single() as PeopleTableFragment
        // Index 3 is the Images page. The adapter is read inside a lambda so that every idleUntil
        // poll looks at its current state.
        val images = { (page.pagerAdapter.pages[3] as CategoryListFragment).adapter }
        idleUntil { images().itemCount > 0 }
        val list = page.pagerAdapter.pages[3].requireView().findViewById<RecyclerView>(R.id.details_recycler_view)!!
        // A detached RecyclerView makes no rows until it is measured and laid out. The 1080 by
        // 4000 px layout leaves room for the first rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is ImageDialogFragment } }

        val zoom = host.childFragmentManager.fragments.filterIsInstance<ImageDialogFragment>().single()
        // The expected file_path comes straight from the server, so the test holds no copy of its
        // data.
        val profiles = JSONObject(URL("${web.host}3/person/3001/images?api_key=k").readText()).getJSONArray("profiles")
        val shown = (zoom.binding!!.pager.adapter as app.ui.imagezoom.ImageZoomAdapter).items
        assertEquals(profiles.getJSONObject(0).getString("file_path"), (shown[zoom.binding!!.pager.currentItem] as Image).url)
    }
}
