/*
 * Checks that CollectionFragment, hosted in a bare AppCompatActivity with media id 7001 in its
 * arguments, loads that collection from the WebApi rule's server. It must then show the
 * collection's title and its three parts.
 */
package com.torletix.tmdb.feature.presentation.fragment.collection

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseFragment
import app.data.WebApi
import app.data.idleUntil
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CollectionFragmentTest {
    @get:Rule val web = WebApi()

    // The details screen opens the collection with its id in the arguments (DetailsItemClickHandler).
    @Test
    fun aCollectionListsItsParts() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // BaseFragment.putMediaId writes the id under the key that the fragment reads.
        val fragment = CollectionFragment().apply { arguments = Bundle().also { BaseFragment.putMediaId(it, "7001") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits for the first non-empty load instead of a fixed delay.
        idleUntil { fragment.adapter.itemCount != 0 }
        assertEquals("The Lantern Keepers Collection", fragment.binding!!.titleView.text.toString())
        assertEquals(3, fragment.adapter.itemCount)
    }
}
