/*
 * Checks that CastTableFragment, given a season's people credits, lists the cast and the crew in
 * two GenderFragment tabs and opens a person from a cast row. The credits come from the
 * SeasonViewModel that Koin resolves, after it fetches season 1 of show 2001. They are passed to
 * the fragment under the extra_credit_response argument. The fragment is hosted in a bare
 * AppCompatActivity. The names shown in each tab are read from the laid-out rows and compared, in
 * order, with the credit lists.
 */
package com.torletix.tmdb.feature.presentation.fragment.cast

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.collect.items.CollectListItem
import app.data.WebApi
import app.data.idleUntil
import castcrew.CastCrewPagerAdapter
import app.flow.Result
import app.model.MediaKind
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import gender.GenderFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import season.viewmodel.SeasonViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CastTableFragmentTest {
    @get:Rule val web = WebApi()

    // The season page's people row opens the cast screen with the season's credits (SeasonDetailsFragment).
    @Test
    fun castAndCrewEachListInTheirOwnTab() {
        val viewModel = GlobalContext.get().get<SeasonViewModel>()
        viewModel.fetchSeason("2001", 1)
        idleUntil { viewModel.seasonItems.value != null }
        val people = (viewModel.seasonItems.value as Result.Success).data.filterIsInstance<CollectListItem.PeopleItem>().single().people

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup creates its views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = CastTableFragment().apply { arguments = Bundle().apply { putSerializable("extra_credit_response", people) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pages = { fragment.childFragmentManager.fragments.filterIsInstance<GenderFragment>() }
        // Both pages, cast and crew, must exist before pager.fragments is indexed at 0 and 1.
        idleUntil { pages().size == 2 }

        // Lays the list out at 1080 by 4000 px so that its rows exist. Only rows that fit in that
        // height are read, so each credit list must fit for the comparison to hold.
        fun names(page: GenderFragment) = (page.requireView().findViewById<RecyclerView>(R.id.gender_recycler_view)!!).let { list ->
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.details_people_name)!!.text.toString() }
        }
        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.details_cast_view_pager)!!.adapter as CastCrewPagerAdapter
        assertEquals(people.cast.map { it.name }, names(pager.fragments[0]))
        assertEquals(people.crew.map { it.name }, names(pager.fragments[1]))
        // A cast row opens that person.
        pager.fragments[0].requireView().findViewById<RecyclerView>(R.id.gender_recycler_view)!!.getChildAt(0).performClick()
        // The shadow records the intent that the row click started. The person id travels in it as
        // a string, so the credit's numeric id is converted before comparing.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MediaKind.PEOPLE, DetailsActivity.getMediaKind(opened))
        assertEquals(people.cast[0].id.toString(), DetailsActivity.getMediaId(opened))
        assertEquals("Cast", fragment.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.details_cast_tab_layout)!!.getTabAt(0)!!.text)
    }
}
