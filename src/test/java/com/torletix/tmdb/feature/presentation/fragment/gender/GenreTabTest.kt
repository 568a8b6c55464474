/*
 * Checks that DiscoveryFragment for movies lists the genres served by the web API, and that
 * tapping one starts DiscoveryActivity for the GENDER filter with that genre's id. The fragment is
 * placed in a bare AppCompatActivity, and the test reads the first two rows of
 * gender_recycler_view before clicking the first.
 */
package com.torletix.tmdb.feature.presentation.fragment.gender

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.idleUntil
import app.model.DiscoverFilter
import app.model.MediaKind
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import discovery.DiscoveryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreTabTest {
    @get:Rule val web = WebApi()

    @Test
    fun theMovieGenreTabListsTheGenresFromTheWebApi() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A plain View with id main_bottom_nav is added to the content frame so that a view with
        // that id exists in the host before the fragment is added.
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(View(activity).apply { id = R.id.main_bottom_nav })
        // The media type is passed as a Serializable under extra_media_type, and MediaKind.MOVIE
        // selects the movie genre list.
        val fragment = DiscoveryFragment().apply { arguments = Bundle().apply { putSerializable("extra_media_type", MediaKind.MOVIE) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.gender_recycler_view)!!
        // childCount > 1 makes sure at least two rows are laid out before indices 0 and 1 are
        // read.
        assertTrue("nothing shown", idleUntil { list.childCount > 1 })
        assertEquals(listOf("Action", "Adventure"), (0 until 2).map {
            list.getChildAt(it).findViewById<TextView>(R.id.gender_name)!!.text.toString() })
        // Taps within 600 ms of the clock's start are debounced; the clock starts near 0 here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoveryActivity::class.java.name, started.component!!.className)
        // The first row, Action, must pass 28 as extra_integer; 0 is the default, so a missing
        // extra also fails.
        assertEquals(28, started.getIntExtra("extra_integer", 0))
        assertEquals(DiscoverFilter.GENDER, started.getSerializableExtra("extra_item_type"))
    }
}
