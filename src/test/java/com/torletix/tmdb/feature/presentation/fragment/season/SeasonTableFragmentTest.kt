/*
 * Opens show 2001's last season through WebApi.openLastSeason on a fixed 360 by 800 dp screen and
 * checks SeasonTableFragment. The Episodes tab must list every episode name in the server's order,
 * and the header must show the season name. The Season page must hold an overview item, a people
 * item and a media gallery item in that order, with the overview text on screen. The season number
 * and name are read back from the activity's intent, so the expectations follow whichever season
 * was opened.
 */
package com.torletix.tmdb.feature.presentation.fragment.season

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.waitFor
import app.data.find
import app.data.texts
import app.data.idleUntil
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp")
class SeasonTableFragmentTest {
    @get:Rule val web = WebApi()

    /** Opens the show's last season from its Seasons tab, as a user would: the season's activity and its table. */
    private fun openSeason(): Pair<DetailsActivity, SeasonTableFragment> {
        // The activity opened for the season; the first child of its nav host is expected to be
        // the season table.
        val activity = web.openLastSeason(2001)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
        return activity to navHost.childFragmentManager.fragments.first() as SeasonTableFragment
    }

    @Test
    fun aShowsSeasonFromTheSeasonsTabListsItsEpisodes() {
        val (activity, table) = openSeason()
        val seasonName = DetailsActivity.getSeason(activity.intent).seasonName
        val number = DetailsActivity.getSeason(activity.intent).seasonNumber
        val episodes = web.v3("tv/2001/season/$number").getJSONArray("episodes")
        val names = (0 until episodes.length()).map { episodes.getJSONObject(it).getString("name") }
        // The episodes page lists every episode of the season, in order.
        val list = table.childFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.details_recycler_view)!!
        // Waits until the item count matches. The cast below throws if any other item type
        // appears.
        waitFor { (list.adapter as app.collect.items.SeasonDetailsAdapter).items.size == names.size }
        assertEquals(names, (list.adapter as app.collect.items.SeasonDetailsAdapter).items.map { (it as app.collect.items.CollectListItem.ListTitleItem).data.name })
        // find looks up the view showing the first episode's name within the first row; a null
        // result fails the comparison.
        assertEquals(names[0], list.findViewHolderForAdapterPosition(0)!!.itemView.find(names[0])?.let { (it as TextView).text.toString() })
        assertEquals(seasonName, table.binding!!.detailsTitle.text.toString())
        assertEquals("Episodes", table.binding!!.detailsTabLayout.getTabAt(0)!!.text.toString())
    }

    // The Season page shows the season itself: its overview row, its cast row and its media row, in that order.
    @Test
    fun theSeasonPageShowsTheSeasonsOverviewCastAndMedia() {
        val (activity, table) = openSeason()
        val season = web.v3("tv/2001/season/${DetailsActivity.getSeason(activity.intent).seasonNumber}")
        // Several SeasonDetailsFragment pages exist. The one whose extra_category_type argument is
        // SEASON is the Season page, and single fails if none or more than one matches.
        val page = table.childFragmentManager.fragments.filterIsInstance<details.SeasonDetailsFragment>()
            .single { it.arguments!!.getSerializable("extra_category_type") == app.model.DetailSection.SEASON }
        waitFor { page.adapter.items.firstOrNull() is app.collect.items.CollectListItem.OverviewItem }
        // Compares the items' class simple names, which checks both the order and that there are
        // exactly three items.
        assertEquals(listOf("OverviewItem", "PeopleItem", "MediaGalleryItem"), page.adapter.items.map { it.javaClass.simpleName })
        // The overview text can appear after the items are set, so the test waits for it to show.
        waitFor { season.getString("overview") in page.requireView().texts() }
    }
}
