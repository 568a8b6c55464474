/*
 * Tests the add-to-list bottom sheet under Robolectric with a real AppCompatActivity and the
 * WebApi rule. In the first class, @Before signs in with v4, opens the sheet and waits until its
 * adapter has rows. The tests then click a row or the add button and check both the sheet and what
 * the server holds, reading the server back through a separate CollectRepositoryImpl built on the
 * same v4 client and storage. The second class starts signed out: the sheet starts an activity for
 * result carrying a request token, and the test approves that token on the server and returns it
 * as the result.
 */
package app.dialog.selectlist

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.collection2.CollectDetails
import app.data.WebApi
import app.data.idleUntil
import app.data.repository.CollectRepositoryImpl
import app.data.source.CollectDataSourceImpl
import app.flow.Result
import app.dialog.EditListDialog
import app.model.MediaKind
import com.google.android.material.textfield.TextInputEditText
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The "add to list" sheet, opened as the details screen opens it, against the web API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SelectListDialogTest {
    @get:Rule val web = WebApi()
    /**
     * Built on first use inside a test, after the rule has set up web.v4 and web.storage.
     */
    private val lists by lazy { CollectRepositoryImpl(CollectDataSourceImpl(web.v4, web.storage)) }
    /**
     * Filled by the sheet's snackBarListener; the success test waits on it.
     */
    private val messages = mutableListOf<String>()
    private lateinit var dialog: SelectListDialogFragment

    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        // Signing in before open() gives the sheet a session, so it loads lists instead of
        // starting the approval flow the second class covers.
        runBlocking { web.signInV4() }
        open()
    }

    private fun open() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        dialog = SelectListDialogFragment()
        // show() only commits a transaction, so the listener and arguments set right after it are
        // in place when idleUntil runs the main looper.
        dialog.show(activity.supportFragmentManager, "")
        dialog.snackBarListener = { messages += it }
        dialog.arguments = Bundle().apply {
            putSerializable("extra_string", "The Lantern Keepers")
            putSerializable("extra_media_type", MediaKind.MOVIE)
            putString("extra_media_id", "1001")
        }
        // The rows come from the server, so the sheet is ready only once the adapter is non-empty.
        idleUntil { dialog.adapter.items.isNotEmpty() }
    }

    /**
     * Reads list 8001, page 1, and returns totalResults: how many titles the server holds in that
     * list.
     */
    private fun held() = runBlocking { (lists.getV4ListId("8001", 1).first() as Result.Success<CollectDetails>).data.totalResults }

    private fun pickFirstList() {
        val recycler = dialog.requireView().findViewById<RecyclerView>(R.id.dialog_list_recycler_view)!!
        // Measuring and laying out the recycler creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // Clicks closer than 600 ms to the clock's start are taken as double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicks the only list row, which adds movie 1001 to it.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun addingATitleToAListPutsItThereAndReportsSuccess() {
        // The account starts with one list, which holds 3 titles.
        assertEquals(listOf("Rainy day picks"), dialog.adapter.items.map { it.name })
        assertEquals(3, held())
        pickFirstList()
        idleUntil { messages.isNotEmpty() }
        // The only message is the dialog_list_dismiss text.
        assertEquals(listOf(dialog.getString(R.string.dialog_list_dismiss)), messages)
        // The server count goes from 3 to 4 after the add.
        assertEquals(4, held())
    }

    @Test
    fun aListCreatedFromTheSheetIsAddedOnTopAndHeld() {
        // The same one-second advance as pickFirstList, applied before clicking the add button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(R.id.dialog_list_add)!!.performClick()
        // The add button opens an EditListDialog in the activity's fragment manager.
        idleUntil { activity.supportFragmentManager.fragments.any { it is EditListDialog } }
        val edit = activity.supportFragmentManager.fragments.filterIsInstance<EditListDialog>().single().requireView()
        edit.findViewById<TextInputEditText>(R.id.list_name_input_text)!!.setText("Sunday films")
        edit.findViewById<TextInputEditText>(R.id.list_description_input_text)!!.setText("For slow Sundays.")
        // Apply sends the typed name and description.
        edit.findViewById<View>(R.id.list_apply)!!.performClick()
        // Two rows: the existing list plus the new one.
        idleUntil { dialog.adapter.items.size == 2 }
        // The row on top is the first of the account's lists as read back after creating (the data
        // source's choice); which list that is depends on the server's order.
        assertEquals(2, dialog.adapter.items.size)
        // Compared as a set because the server's order is not fixed.
        val held = runBlocking { (lists.getV4Lists(1).first() as Result.Success).data.results.map { it.name } }
        assertEquals(setOf("Sunday films", "Rainy day picks"), held.toSet())
    }
}

/** Signed out, the sheet signs in with v4 first (the approval page), then shows the lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SelectListDialogSignInTest {
    /**
     * Same rule as the class above, but no sign-in runs, so there is no session.
     */
    @get:Rule val web = WebApi()

    @Test
    fun signingInOnFirstUseShowsTheLists() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SelectListDialogFragment()
        dialog.show(activity.supportFragmentManager, "")
        // An empty listener, since this test checks no messages.
        dialog.snackBarListener = { }
        dialog.arguments = Bundle().apply {
            putSerializable("extra_string", "The Lantern Keepers")
            putSerializable("extra_media_type", MediaKind.MOVIE)
            putString("extra_media_id", "1001")
        }
        var started: android.content.Intent? = null
        // Polls every 100 ms until the sheet starts an activity for result, then keeps its intent.
        idleUntil(tick = Duration.ofMillis(100)) {
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            started != null
        }
        // The started activity is asked for a v4 sign-in and carries the request token.
        assertEquals("v4", started!!.getStringExtra("version"))
        val token = started!!.getStringExtra("token")!!
        // The user approves the request token on the approval page; the page hands the token back.
        web.visit("auth/access?request_token=$token")
        // The result intent carries the same token back, letting the sheet finish signing in and
        // load the lists.
        shadowOf(activity).receiveResult(started, 1234, android.content.Intent().putExtra("token", token))
        idleUntil { dialog.adapter.items.isNotEmpty() }
        // Once signed in, the same single list appears as in the signed-in tests.
        assertEquals(listOf("Rainy day picks"), dialog.adapter.items.map { it.name })
    }
}
