/*
 * Tests ListActivity's own-lists screen while signed in through v4: showing, renaming, clearing
 * and deleting a list. Each change is checked both in CollectMainFragment's adapter and on the
 * server, read through CollectRepositoryImpl. open signs in, starts the activity and waits for the
 * lists to arrive. choose long-presses the first row and picks an option in the ConfirmDialog that
 * appears. dialog waits until a fragment of the asked type is on the activity's fragment manager
 * and returns it. Every test expects the server to start with exactly one list.
 */
package com.torletix.tmdb.feature.presentation.fragment.collect

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.idleUntil
import app.data.repository.CollectRepositoryImpl
import app.data.source.CollectDataSourceImpl
import app.dialog.ConfirmDialog
import app.dialog.EditListDialog
import app.dialog.MessageDialog
import app.flow.Result
import app.model.AccountList
import com.google.android.material.textfield.TextInputEditText
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.ListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The own-lists screen of ListActivity, signed in with v4, against the web API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserListsScreenTest {
    @get:Rule val web = WebApi()
    /**
     * Lazy, so the rule's v4 client and storage are read only inside a test, after the rule has
     * started.
     */
    private val lists by lazy { CollectRepositoryImpl(CollectDataSourceImpl(web.v4, web.storage)) }
    private lateinit var activity: ListActivity

    @Before
    fun open() {
        runBlocking { web.signInV4() }
        val intent = Intent(RuntimeEnvironment.getApplication(), ListActivity::class.java)
            .putExtra("extra_list_type", AccountList.COLLECT)
        activity = Robolectric.buildActivity(ListActivity::class.java, intent).setup().get()
        idleUntil { screen().getCollectAdapter().items.isNotEmpty() }
    }

    /**
     * The cast fails if the primary fragment is anything but CollectMainFragment. That is the only
     * screen these tests work on.
     */
    private fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.list_nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as CollectMainFragment

    private fun names() = screen().getCollectAdapter().items.map { it.name }
    /**
     * Each call reads the account's v4 lists afresh, so it reflects any change the UI has already
     * sent.
     */
    private suspend fun held() = (lists.getV4Lists(1).first() as Result.Success).data.results

    /**
     * reified lets T be checked with is and filterIsInstance at run time. single throws if no
     * dialog of that type, or more than one, is on the manager.
     */
    private inline fun <reified T : Fragment> dialog(): T {
        idleUntil { activity.supportFragmentManager.fragments.any { it is T } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Long press on the first row, then the choice in the list's menu. */
    private fun choose(option: Int) {
        val recycler = screen().requireView().findViewById<RecyclerView>(R.id.collect_recycler_view)!!
        // The list needs a real size for a view holder to exist at position 0 to long-press.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        dialog<ConfirmDialog>().requireView().findViewById<View>(option)!!.performClick()
    }

    @Test
    fun theListsShownAreTheStandInsLists() = runBlocking {
        assertEquals(held().map { it.name }, names())
        // The server starts with exactly this one list.
        assertEquals(listOf("Rainy day picks"), names())
    }

    @Test
    fun editingAListRenamesItThereAndOnTheScreen() = runBlocking {
        choose(R.id.confirm_edit)
        val edit = dialog<EditListDialog>().requireView()
        edit.findViewById<TextInputEditText>(R.id.list_name_input_text)!!.setText("Sunny day picks")
        edit.findViewById<View>(R.id.list_apply)!!.performClick()
        // The new name reaches the screen only after the request completes, so the test waits for
        // it.
        idleUntil { names() == listOf("Sunny day picks") }
        assertEquals(listOf("Sunny day picks"), names())
        assertEquals(listOf("Sunny day picks"), held().map { it.name })
    }

    @Test
    fun clearingAListEmptiesItThereAndOnTheScreen() = runBlocking {
        choose(R.id.confirm_clean)
        dialog<MessageDialog>().requireView().findViewById<View>(R.id.dialog_message_confirm)!!.performClick()
        // The list itself stays on the screen, but its item count drops to 0.
        idleUntil { screen().getCollectAdapter().items[0].itemCount == 0 }
        assertEquals(0, screen().getCollectAdapter().items[0].itemCount)
        assertEquals(0, held().single().itemCount)
    }

    @Test
    fun deletingAListRemovesItThereAndFromTheScreen() = runBlocking {
        choose(R.id.confirm_delete)
        dialog<MessageDialog>().requireView().findViewById<View>(R.id.dialog_message_confirm)!!.performClick()
        idleUntil { names().isEmpty() }
        assertEquals(emptyList<String>(), names())
        assertEquals(emptyList<String>(), held().map { it.name })
    }
}
