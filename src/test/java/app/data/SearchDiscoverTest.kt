/*
 * Queries the search and discover repositories against the test server. It runs a title search, a
 * multi search that mixes kinds, and discover requests filtered by genre, year, sort order and
 * original language.
 */
package app.data

import app.data.repository.DiscoveryRepositoryImpl
import app.data.repository.SearchRepositoryImpl
import app.data.source.ApiAuthSource
import app.data.source.ApiSessionSource
import app.flow.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchDiscoverTest {
    @get:Rule val web = WebApi()

    @Test
    fun searchFindsByTitleAndMultiSearchTellsTheKinds() = runBlocking {
        val search = SearchRepositoryImpl(ApiAuthSource(web.api))
        val movies = (search.search("lantern", "movie", 1).first() as Result.Success).data
        // Compared as sets, so the order of the results does not matter.
        assertEquals(setOf(1001, 1002, 1003), movies.results.map { it.id }.toSet())
        val multi = (search.search("harbor", "multi", 1).first() as Result.Success).data
        // The multi search tags each result with its media type, and both movie and tv must
        // appear.
        assertEquals(setOf("movie", "tv"), multi.results.map { it.mediaType }.toSet())
    }

    @Test
    fun discoverFiltersByGenreYearAndLanguage() = runBlocking {
        val discovery = DiscoveryRepositoryImpl(ApiSessionSource(web.api))
        // Genre 18, sorted by release_date.desc: the ids must come in exactly this order.
        val dramas = (discovery.getMovieBy("18", null, "release_date.desc", false, null, 1).first() as Result.Success).data
        assertEquals(listOf(1009, 1004, 1008), dramas.results.map { it.id })
        // Year 2025 together with original language ko narrows the movies to a single match.
        val korean = (discovery.getMovieBy("", 2025, null, null, "ko", 1).first() as Result.Success).data
        assertEquals(listOf(1009), korean.results.map { it.id })
        // The show filter takes genre 18 and year 2020 and must match one show only.
        val shows = (discovery.getTvBy("18", 2020, null, null, null, null, 1).first() as Result.Success).data
        assertEquals(listOf(2001), shows.results.map { it.tvId })
    }
}
