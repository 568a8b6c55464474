/*
 * Checks the favourites screen of ListActivity for an account signed in on the WebApi rule's
 * server. Favourites set through RatingRepositoryImpl must appear as rows in order, and the tabs
 * must read Movies and TV shows. A tap must start DetailsActivity with the title's id, and a
 * confirmed long press must remove the title from both the list and the server. Each test signs
 * in, reads the account through ProfileRepositoryImpl and marks titles before building the
 * activity, because the screen loads during setup.
 */
package com.torletix.tmdb.feature.presentation.fragment.wishlist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.data.WebApi
import app.data.idleUntil
import app.data.repository.ProfileRepositoryImpl
import app.data.repository.RatingRepositoryImpl
import app.data.source.ApiSearchSource
import app.data.source.ListDataSource
import app.database.source.ProfileDatabaseImpl
import app.model.AccountList
import app.model.MediaKind
import app.ui.list.WishlistAdapter
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.data.local.database_room.DatabaseImpl
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.ListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import app.dialog.MessageDialog
import org.json.JSONObject
import java.net.URL

/** The favourites screen as the profile menu opens it, signed in against the web API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WishTableScreenTest {
    @get:Rule val web = WebApi()

    /**
     * Gathers each visible row whose parent RecyclerView uses WishlistAdapter, without descending
     * into rows and skipping rows of hidden lists.
     */
    private fun View.rows(): List<View> = when {
        (parent as? RecyclerView)?.adapter is WishlistAdapter && isShown -> listOf(this)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).rows() }
        else -> emptyList()
    }

    @Test
    fun theFavouritesShowTheAccountsTitlesAndATapOpensTheTitle() = runBlocking {
        web.signInV3()
        // An in-memory Room database backs ProfileDatabaseImpl only while the account is read and
        // titles are marked. It is closed before the activity is built.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        // first() waits for the account details, so the account is stored before the favourite
        // calls below run.
        ProfileRepositoryImpl(ListDataSource(web.storage, web.api), ProfileDatabaseImpl(database), web.storage).getAccountDetailsNetwork("").first()
        val marks = RatingRepositoryImpl(ApiSearchSource(web.api, web.storage))
        // 1004 is marked before 1001. The tap below expects row 0 to be title 1004.
        marks.setAsFavorite(1004, MediaKind.MOVIE, true).first()
        marks.setAsFavorite(1001, MediaKind.MOVIE, true).first()
        database.close()

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ListActivity::class.java,
            Intent(app, ListActivity::class.java).putExtra("extra_list_type", AccountList.FAVORITE)
        ).setup().get()
        var rows = emptyList<View>()
        // Rows are re-read on each poll, until both favourites are listed.
        idleUntil {
            rows = activity.window.decorView.rows()
            rows.size >= 2
        }
        val titles = rows.map { it.findViewById<TextView>(R.id.wishlist_name)!!.text.toString() }
        assertEquals(listOf("Quiet Harbor", "The Lantern Keepers"), titles)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.wishlist_tab_layout)!!
        // Tab labels are compared in English, so this expects the default English resources.
        assertEquals(listOf("Movies", "TV shows"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Idles one second so the tap is not debounced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows[0].performClick()
        // The intent the tap started must target DetailsActivity and carry the string "1004" under
        // extra_media_id.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component!!.className)
        assertEquals("1004", started.getStringExtra("extra_media_id"))
    }

    // A long press asks first; confirming takes the title off the account at the stand-in and off the list.
    @Test
    fun aLongPressRemovesAFavourite() = runBlocking {
        // The session id is kept so the account state can be read from the server afterwards.
        val session = web.signInV3()
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        ProfileRepositoryImpl(ListDataSource(web.storage, web.api), ProfileDatabaseImpl(database), web.storage).getAccountDetailsNetwork("").first()
        RatingRepositoryImpl(ApiSearchSource(web.api, web.storage)).setAsFavorite(1004, MediaKind.MOVIE, true).first()
        database.close()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ListActivity::class.java,
            Intent(app, ListActivity::class.java).putExtra("extra_list_type", AccountList.FAVORITE)
        ).setup().get()
        val rows = { activity.window.decorView.rows() }
        // Waits until exactly the one favourite is listed.
        waitFor { rows().size == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        rows()[0].performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // idle() above lets the long press's MessageDialog be committed, so single() finds exactly
        // one.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
        dialog.requireView().findViewById<View>(R.id.dialog_message_confirm)!!.performClick()
        waitFor { rows().isEmpty() }
        assertEquals(0, rows().size)
        // Reads the title's account_states directly from the server with the same session. This
        // shows that the removal reached the account, not only the list.
        val states = JSONObject(URL("http://127.0.0.1:${web.standIn.port()}/3/movie/1004/account_states?api_key=k&session_id=$session").readText())
        assertEquals(false, states.getBoolean("favorite"))
    }

    /**
     * Runs idleUntil with a 50 ms tick until done holds. Nothing is returned; callers re-read what
     * they need.
     */
    private fun waitFor(done: () -> Boolean) {
        idleUntil(tick = Duration.ofMillis(50), done = done)
    }
}
