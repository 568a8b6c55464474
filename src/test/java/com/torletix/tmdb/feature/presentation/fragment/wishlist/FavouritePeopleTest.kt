/*
 * Marks a person favourite on the person page of DetailsActivity, then checks that ListActivity's
 * person list shows that person and that a confirmed long press removes them. The person with id
 * 3001 is loaded from the WebApi rule's server. The test waits on the page's view model and on the
 * rows found in the list's view tree. It idles one second before each tap so the tap falls outside
 * the app's click debounce.
 */
package com.torletix.tmdb.feature.presentation.fragment.wishlist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.idleUntil
import app.dialog.MessageDialog
import app.model.AccountList
import app.model.MediaKind
import app.ui.list.WishlistAdapter
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.ListActivity
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A person marked favourite on the person page is stored on the device and listed in the account's People tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FavouritePeopleTest {
    @get:Rule val web = WebApi()

    /**
     * Collects, depth first, every shown view that is a direct child of a RecyclerView using
     * WishlistAdapter, that is, each visible list row. It does not descend into a row, and isShown
     * drops rows of hidden lists.
     */
    private fun View.rows(): List<View> = when {
        (parent as? RecyclerView)?.adapter is WishlistAdapter && isShown -> listOf(this)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).rows() }
        else -> emptyList()
    }

    /**
     * Runs idleUntil with a 50 ms tick until done holds.
     */
    private fun waitFor(done: () -> Boolean) {
        idleUntil(tick = Duration.ofMillis(50), done = done)
    }

    @Test
    fun aFavouritePersonIsListedAndALongPressRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DetailsActivity::class.java)
        DetailsActivity.putMediaKind(intent, MediaKind.PEOPLE)
        // MediaKind.PEOPLE must make the details host show a PeopleTableFragment, which the cast
        // below requires.
        DetailsActivity.putId(intent, "3001")
        val details = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        val page = details.supportFragmentManager.findFragmentById(R.id.details_nav_host)!!
            .childFragmentManager.fragments.single() as PeopleTableFragment
        // Waits until the person has loaded and the favourite flag is known to be false, so the
        // click below turns it on, not off.
        waitFor { page.person != null && page.viewModel.isFavorite.value == false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding!!.peopleAddToFavorite.performClick()
        waitFor { page.viewModel.isFavorite.value == true }
        // The button's selected state must mirror the view model's favourite flag.
        assertEquals(true, page.binding!!.peopleAddToFavorite.isSelected)

        // The profile menu opens the favourite people as OpenPersonAction does.
        val list = Robolectric.buildActivity(
            ListActivity::class.java,
            Intent(app, ListActivity::class.java).putExtra("extra_list_type", AccountList.PERSON)
        ).setup().get()
        // A lambda, so each call rescans the current view tree after the list updates.
        val rows = { list.window.decorView.rows() }
        waitFor { rows().isNotEmpty() }
        // Exactly one row must be listed, carrying the person's name as served.
        assertEquals(listOf("Mara Ellison-Vey"), rows().map { it.findViewById<TextView>(R.id.discovery_normal_title)!!.text.toString() })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows()[0].performLongClick()
        // idle() lets the dialog the long press opened be committed, so single() finds exactly one
        // MessageDialog to confirm.
        shadowOf(Looper.getMainLooper()).idle()
        list.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
            .requireView().findViewById<View>(R.id.dialog_message_confirm)!!.performClick()
        // The row is gone once the list reloads without the removed person.
        waitFor { rows().isEmpty() }
        assertEquals(0, rows().size)
    }
}
