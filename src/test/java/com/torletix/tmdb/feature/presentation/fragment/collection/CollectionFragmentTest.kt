package com.torletix.tmdb.feature.presentation.fragment.collection

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseFragment
import com.torletix.tmdb.App
import com.torletix.tmdb.R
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CollectionFragmentTest {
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

    // The details screen opens the collection with its id in the arguments (DetailsItemClickHandler).
    @Test
    fun aCollectionListsItsParts() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = CollectionFragment().apply { arguments = Bundle().also { BaseFragment.putMediaId(it, "7001") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val end = System.currentTimeMillis() + 10_000
        while (fragment.adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("The Lantern Keepers Collection", fragment.binding!!.titleView.text.toString())
        assertEquals(3, fragment.adapter.itemCount)
    }
}
