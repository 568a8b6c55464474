package com.torletix.tmdb.feature.presentation.fragment.gender

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.DiscoverFilter
import app.model.MediaKind
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import discovery.DiscoveryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.TmdbStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreTabTest {
    private lateinit var standIn: TmdbStandIn

    @Before
    fun start() {
        standIn = TmdbStandIn.start(0)
        System.setProperty("tmdb.api.url", "http://127.0.0.1:${standIn.port()}/3/")
        System.setProperty("tmdb.api.key", "stand-in-key")
    }

    @After
    fun stop() {
        stopKoin()
        standIn.stop()
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing shown")
    }

    @Test
    fun theMovieGenreTabListsTheGenresFromTheWebApi() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(View(activity).apply { id = R.id.main_bottom_nav })
        val fragment = DiscoveryFragment().apply { arguments = Bundle().apply { putSerializable("extra_media_type", MediaKind.MOVIE) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.gender_recycler_view)!!
        waitFor { list.takeIf { it.childCount > 1 } }
        assertEquals(listOf("Action", "Adventure"), (0 until 2).map {
            list.getChildAt(it).findViewById<TextView>(R.id.gender_name)!!.text.toString() })
        // Taps within 600 ms of the clock's start are debounced; the clock starts near 0 here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoveryActivity::class.java.name, started.component!!.className)
        assertEquals(28, started.getIntExtra("extra_integer", 0))
        assertEquals(DiscoverFilter.GENDER, started.getSerializableExtra("extra_item_type"))
    }
}
