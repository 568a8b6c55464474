/*
 * Records two movie visits through HistoryViewModel and waits until the stored historic flow holds
 * each one. It then opens ListActivity on the HISTORY list and checks that HistoryFragment shows
 * the two titles newest first with its empty view gone. Both the view model and the use case come
 * from the global Koin context, so the screen reads the same store the visits went into. Koin is
 * stopped after the test.
 */
package com.torletix.tmdb.feature.presentation.fragment.history

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.idleUntil
import app.domain.usecase.HistoricUseCase
import app.model.AccountList
import app.model.MediaKind
import app.movie.Movie
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.ListActivity
import history.viewmodel.HistoryViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** ListActivity's history screen, as the profile menu opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HistoryScreenTest {
    @After
    fun stop() = stopKoin()

    /**
     * Builds a Movie with the given id and title and fixed values for every other field; only the
     * title is compared later.
     */
    private fun movie(id: Int, title: String) = Movie(id, 10, 7.5f, title, "/b$id.jpg", "/p$id.jpg", title, "en", "", "2020-01-01", false, false, 1f, emptyList())

    @Test
    fun visitedTitlesAreShownNewestFirst() {
        // Visits are recorded as the details screens record them.
        val visits = GlobalContext.get().get<HistoryViewModel>()
        val stored = GlobalContext.get().get<HistoricUseCase>().historic
        // Reads the store's current first emission and maps it to titles. runBlocking lets
        // idleUntil's condition call it directly.
        fun titles() = runBlocking { stored.getHistoricFlow().first().map { it.title } }
        visits.setHistoric(movie(1001, "First Seen"), MediaKind.MOVIE)
        // The test waits for the first visit to land before recording the second. This fixes their
        // order, so "Seen Next" is surely the newer entry.
        idleUntil { "First Seen" in titles() }
        visits.setHistoric(movie(1002, "Seen Next"), MediaKind.MOVIE)
        idleUntil { "Seen Next" in titles() }

        val intent = Intent(RuntimeEnvironment.getApplication(), ListActivity::class.java)
            .putExtra("extra_list_type", AccountList.HISTORY)
        val activity = Robolectric.buildActivity(ListActivity::class.java, intent).setup().get()
        // The history screen is the nav host's primary navigation fragment. The cast fails if the
        // graph starts on any other fragment.
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.list_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HistoryFragment
        // Uses >= 2 rather than == 2, so the wait only needs both visits to be present in the
        // adapter.
        idleUntil { screen.historyAdapter.items.size >= 2 }

        val recycler = screen.requireView().findViewById<RecyclerView>(R.id.history_recycler_view)!!
        // Measures and lays out the list at a fixed 1080 by 1920 so view holders exist for
        // positions 0 and 1. Without a layout, findViewHolderForAdapterPosition would return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val shown = (0 until 2).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.history_title)!!.text.toString() }
        assertEquals(listOf("Seen Next", "First Seen"), shown)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.history_empty)!!.visibility)
    }
}
