/*
 * Reads movie, show and genre data through the app's repositories against the test server. Each
 * test builds the repository it needs over web.api and web.storage. The tests cover paging of
 * popular movies and the home flag that loading them stores, movie details with their collection
 * and keywords, and season and episode details of a show. They also check that the genre
 * repository writes to an in-memory Room cache.
 */
package app.data

import androidx.room.Room
import app.data.repository.DetailsRepositoryImpl
import app.data.repository.GenderRepositoryImpl
import app.data.repository.MovieRepositoryImpl
import app.data.repository.TvRepositoryImpl
import app.data.source.ApiListSource
import app.data.source.ApiMediaSource
import app.data.source.ApiRatingSource
import app.data.source.GenderDataSource
import app.database.source.GenderDatabaseImpl
import app.flow.Result
import com.torletix.tmdb.feature.data.local.database_room.DatabaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    @get:Rule val web = WebApi()

    @Test
    fun popularMoviesComePagedAndTheFirstHomeOpenIsRemembered() = runBlocking {
        val movies = MovieRepositoryImpl(ApiMediaSource(web.api), web.storage)
        val first = (movies.getMovie("popular_movie", 1).first() as Result.Success).data
        val second = (movies.getMovie("popular_movie", 2).first() as Result.Success).data
        assertEquals(2, second.page)
        assertEquals(first.totalResults, second.totalResults)
        // The two pages share no id, so page 2 is not a repeat of page 1.
        assertTrue(first.results.map { it.id }.intersect(second.results.map { it.id }.toSet()).isEmpty())
        // Loading the popular list leaves user_open_home stored as yes.
        assertEquals("yes", web.storage.fetchName("user_open_home"))
    }

    @Test
    fun movieDetailsCarryTheirCollectionAndKeywords() = runBlocking {
        val movies = MovieRepositoryImpl(ApiMediaSource(web.api), web.storage)
        val details = (movies.getMovieDetails("1001").first() as Result.Success).data
        assertEquals("The Lantern Keepers", details.title)
        assertEquals("The Lantern Keepers Collection", details.collections.name)
        // A list comparison, so the keyword ids must also come in this order.
        assertEquals(listOf(6001, 6006, 6007), details.keywords.keywords.map { it.id })
        // Collection 7001 is fetched on its own; it must list movie 1001 among its parts, tying it
        // back to the details above.
        val collection = (DetailsRepositoryImpl(ApiRatingSource(web.api, web.storage)).getCollectionDetails(7001).first() as Result.Success).data
        assertTrue(collection.parts.any { it.id == 1001 })
    }

    @Test
    fun tvSeasonAndEpisodeAreRead() = runBlocking {
        val tv = TvRepositoryImpl(ApiListSource(web.api), web.storage)
        assertEquals("Saltmarsh Radio", (tv.getTvDetails("2001").first() as Result.Success).data.name)
        // Seasons are addressed by show id and number, and episodes by season and episode number,
        // here season 1, episode 2.
        assertEquals(1, (tv.getTvSeasonDetails("2001", 1).first() as Result.Success).data.seasonNumber)
        assertEquals("Call-In Hour", (tv.getTvSeasonEpisodeDetails("2001", 1, 2).first() as Result.Success).data.name)
    }

    @Test
    fun networkGenresAreSavedToTheLocalCache() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        val local = GenderDatabaseImpl(database)
        val genres = GenderRepositoryImpl(local, GenderDataSource(web.api))
        // getCountries yields the genres that end up in the movie genre cache, 19 of them;
        // getLanguages yields 16, the count the TV cache holds in the next test.
        val movie = (genres.getCountries().first() as Result.Success).data
        assertEquals(19, movie.genres.size)
        // The local movie genres hold the same ids in the same order, which shows the network
        // answer was saved.
        assertEquals(movie.genres.map { it.id }, (local.observeMovieGenres().first() as Result.Success).data.genres.map { it.id })
        assertEquals(16, (genres.getLanguages().first() as Result.Success).data.genres.size)
        database.close()
    }

    @Test
    fun readingTheCachedGenresRefreshesEachKindFromTheNetwork() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        val local = GenderDatabaseImpl(database)
        val genres = GenderRepositoryImpl(local, GenderDataSource(web.api))
        // A single stale genre is written to both caches, so a larger count afterwards shows that
        // the cache was replaced.
        val stale = app.response.GenderResponse(listOf(app.tmdb.model.Gender(1, "Stale", "")))
        local.saveTvGenres(stale)
        local.saveMovieGender(stale)
        // Only the first emission is awaited, and the cache must already hold the fresh list once
        // it arrives.
        genres.getTvGendersLocal().first()
        assertEquals(16, (local.observeTvGenres().first() as Result.Success).data.genres.size)
        genres.getMovieGendersLocal().first()
        // 19 genres replace the single stale entry, the same count as the network movie genres in
        // the test above.
        assertEquals(19, (local.observeMovieGenres().first() as Result.Success).data.genres.size)
        database.close()
    }
}
