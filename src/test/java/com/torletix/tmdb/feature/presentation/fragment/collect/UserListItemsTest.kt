/*
 * Tests a single user list, opened from ListActivity's own-lists screen while signed in through
 * the v4 API. open signs in and starts the activity on AccountList.COLLECT. It waits for
 * CollectMainFragment to show lists, clicks the first one, and waits for CollectListFragment to
 * show titles, so every test starts on that list's screen. held reads the same list back through
 * CollectRepositoryImpl over the WebApi rule's v4 client and storage. This lets each test compare
 * the screen with what the server holds after the UI has acted.
 */
package com.torletix.tmdb.feature.presentation.fragment.collect

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.collection2.CollectDetails
import app.collection2.CollectItem
import app.data.WebApi
import app.data.idleUntil
import app.data.repository.CollectRepositoryImpl
import app.data.source.CollectDataSourceImpl
import app.flow.Result
import app.dialog.MessageDialog
import app.model.AccountList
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A user list opened from the own-lists screen, signed in with v4, against the web API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserListItemsTest {
    @get:Rule val web = WebApi()
    /**
     * Lazy, so web.v4 and web.storage are read on first use inside a test, not when JUnit
     * constructs the class before the rule runs.
     */
    private val lists by lazy { CollectRepositoryImpl(CollectDataSourceImpl(web.v4, web.storage)) }
    private lateinit var activity: ListActivity

    @Before
    fun open() {
        runBlocking { web.signInV4() }
        val intent = Intent(RuntimeEnvironment.getApplication(), ListActivity::class.java)
            .putExtra("extra_list_type", AccountList.COLLECT)
        activity = Robolectric.buildActivity(ListActivity::class.java, intent).setup().get()
        // The safe casts yield null while some other fragment is still the primary one. The wait
        // ends only once the own-lists adapter has items to click.
        idleUntil { (screen() as? CollectMainFragment)?.getCollectAdapter()?.items?.isNotEmpty() == true }
        clickRow(R.id.collect_recycler_view, 0)
        idleUntil { (screen() as? CollectListFragment)?.let { titles(it).isNotEmpty() } == true }
    }

    /**
     * The current screen is the nav host's primary navigation fragment. It changes as a list is
     * opened and as the screen is closed.
     */
    private fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.list_nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /**
     * Exact 1080 by 1920 px specs give the list a real size, so findViewHolderForAdapterPosition
     * has laid-out rows to return.
     */
    private fun recycler(id: Int) = screen()!!.requireView().findViewById<RecyclerView>(id)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun clickRow(recyclerId: Int, position: Int) {
        // Clicks closer than 600 ms to the previous one (or to the clock's start) are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        recycler(recyclerId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun titles(fragment: CollectListFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.collect_recycler_view)!!
        .adapter!!.let { it as app.adapter.DiscoveryAdapter }.items.map(::title)

    /**
     * Rows are either movies or shows. Any other CollectItem makes the second cast fail.
     */
    private fun title(item: CollectItem) = (item as? CollectItem.MovieItem)?.title ?: (item as CollectItem.TvItem).title

    /**
     * Reads list 8001 back through the repository, so assertions compare the screen with the
     * server's current contents rather than with fixed titles.
     */
    private fun held() = runBlocking { (lists.getV4ListId("8001", 1).first() as Result.Success<CollectDetails>).data.adapter.map(::title) }

    @Test
    fun anOpenedListShowsItsItems() {
        val shown = titles(screen() as CollectListFragment)
        assertEquals(held(), shown)
        assertEquals(setOf("Quiet Harbor", "Saltmarsh Radio", "Rust & Marigold"), shown.toSet())
    }

    @Test
    fun removingAMarkedItemTakesItOffThereAndOnTheScreen() {
        val fragment = screen() as CollectListFragment
        val first = titles(fragment).first()
        // This test marks the first item with a long press on row 0 followed by a click on the
        // same row. clickRow waits out the click gap before the click.
        recycler(R.id.collect_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        clickRow(R.id.collect_recycler_view, 0)
        // Moves the clock past the click gap again before the exclude button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.requireView().findViewById<View>(R.id.collect_confirm_exclude_items)!!.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is MessageDialog } }
        activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
            .requireView().findViewById<View>(R.id.dialog_message_confirm)!!.performClick()
        // The list starts with three titles, so removing one leaves two.
        idleUntil { titles(fragment).size == 2 }
        assertEquals(held(), titles(fragment))
        // The removed title must be gone from the server as well, not only from the screen.
        assertEquals(false, first in held())
    }

    @Test
    fun deletingTheOpenedListRemovesItThereAndClosesTheScreen() {
        // The first click is also debounced against the clock's start, so the clock moves one
        // second before close is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen()!!.requireView().findViewById<View>(R.id.collect_close)!!.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is MessageDialog } }
        activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
            .requireView().findViewById<View>(R.id.dialog_message_confirm)!!.performClick()
        // Deleting the open list returns to the own-lists screen. With the only list gone, that
        // screen's adapter is empty.
        idleUntil { (screen() as? CollectMainFragment)?.getCollectAdapter()?.items?.isEmpty() == true }
        assertEquals(emptyList<String>(), (screen() as CollectMainFragment).getCollectAdapter().items.map { it.name })
        assertEquals(emptyList<String>(), runBlocking { (lists.getV4Lists(1).first() as Result.Success).data.results.map { it.name } })
    }
}
