package com.torletix.tmdb.feature.presentation.dialog.image_zoom

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryListFragment
import app.model.MediaKind
import app.tmdb.model.Image
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.TmdbStandIn
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ImageDialogFragmentTest {
    private lateinit var standIn: TmdbStandIn

    @Before
    fun start() {
        standIn = TmdbStandIn.start(0)
        System.setProperty("tmdb.api.url", "http://127.0.0.1:${standIn.port()}/3/")
        System.setProperty("tmdb.image.url", "http://127.0.0.1:${standIn.port()}/t/p/")
        System.setProperty("tmdb.api.key", "stand-in-key")
    }

    @After
    fun stop() {
        stopKoin()
        standIn.stop()
        listOf("tmdb.api.url", "tmdb.image.url", "tmdb.api.key").forEach { System.clearProperty(it) }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    // A tap on a picture in the person's Images tab opens the zoom pager on that picture.
    @Test
    fun anImageTapOpensTheZoom() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
        DetailsActivity.putMediaKind(intent, MediaKind.PEOPLE)
        DetailsActivity.putId(intent, "3001")
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
        val page = host.childFragmentManager.fragments.single() as PeopleTableFragment
        val images = { (page.pagerAdapter.pages[3] as CategoryListFragment).adapter }
        idleUntil { images().itemCount > 0 }
        val list = page.pagerAdapter.pages[3].requireView().findViewById<RecyclerView>(R.id.details_recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is ImageDialogFragment } }

        val zoom = host.childFragmentManager.fragments.filterIsInstance<ImageDialogFragment>().single()
        val profiles = JSONObject(URL("http://127.0.0.1:${standIn.port()}/3/person/3001/images?api_key=k").readText()).getJSONArray("profiles")
        val shown = (zoom.binding!!.pager.adapter as app.ui.imagezoom.ImageZoomAdapter).items
        assertEquals(profiles.getJSONObject(0).getString("file_path"), (shown[zoom.binding!!.pager.currentItem] as Image).url)
    }
}
