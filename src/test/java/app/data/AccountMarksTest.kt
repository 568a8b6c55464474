/*
 * Runs the signed-in account against the test web server through the real repositories. It signs
 * in with a v3 session and fetches the account details, then marks titles as favourite and on the
 * watchlist and rates a movie and an episode. Those marks are read back through the account list
 * endpoints and the account states. Room runs in memory, so the profile repository has a database
 * without touching disk.
 */
package app.data

import androidx.room.Room
import app.data.repository.DetailsRepositoryImpl
import app.data.repository.ProfileRepositoryImpl
import app.data.repository.RatingRepositoryImpl
import app.data.source.ApiRatingSource
import app.data.source.ApiSearchSource
import app.data.source.ListDataSource
import app.database.source.ProfileDatabaseImpl
import app.flow.Result
import app.model.AccountList
import app.model.ContentKind
import app.model.MediaKind
import app.model2.Rating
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
class AccountMarksTest {
    /**
     * The rule starts the server and builds the services before each test; sign-in and every
     * repository below need them.
     */
    @get:Rule val web = WebApi()

    @Test
    fun marksAndRatingsAreReadBackFromTheAccount() = runBlocking {
        // Signs in first, so a session is stored before any account call is made.
        web.signInV3()
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        val profile = ProfileRepositoryImpl(ListDataSource(web.storage, web.api), ProfileDatabaseImpl(database), web.storage)
        val account = (profile.getAccountDetailsNetwork("").first() as Result.Success).data
        assertEquals(9001, account.accountId)
        // Fetching the account details also stores the account id under user_id, as a string.
        assertEquals("9001", web.storage.fetchName("user_id"))

        val marks = RatingRepositoryImpl(ApiSearchSource(web.api, web.storage))
        assertTrue((marks.setAsFavorite(1004, MediaKind.MOVIE, true).first() as Result.Success).data)
        assertTrue((marks.setToWatchlist(2001, MediaKind.TV, true).first() as Result.Success).data)
        // A movie rating passes season and episode as 0 and 0, while the episode rating targets
        // show 2001, season 1, episode 2.
        assertTrue((marks.setRating(1001, 0, 0, Rating(8.5f), ContentKind.MOVIE).first() as Result.Success).data)
        assertTrue((marks.setRating(2001, 1, 2, Rating(7f), ContentKind.EPISODE).first() as Result.Success).data)

        val favorites = (profile.getMyMovieListOf(AccountList.FAVORITE, "", 1).first() as Result.Success).data
        // Only the title just favourited is listed, so the account has no other favourite movies.
        assertEquals(listOf(1004), favorites.results.map { it.id })
        val watchlist = (profile.getMyTvListOf(AccountList.WISHLIST, "", 1).first() as Result.Success).data
        assertEquals(listOf(2001), watchlist.results.map { it.tvId })
        val rated = (profile.getMyMovieListOf(AccountList.RATED, "", 1).first() as Result.Success).data
        assertEquals(listOf(1001), rated.results.map { it.id })

        val details = DetailsRepositoryImpl(ApiRatingSource(web.api, web.storage))
        assertEquals(8.5f, (details.getAccountStates(1001, 0, 0, ContentKind.MOVIE).first() as Result.Success).data.ratingValue)
        assertEquals(7f, (details.getAccountStates(2001, 1, 2, ContentKind.EPISODE).first() as Result.Success).data.ratingValue)
        assertTrue((marks.deleteRating(1001, 0, 0, ContentKind.MOVIE).first() as Result.Success).data)
        // Once the rating is deleted, the account state reports 0 for it.
        assertEquals(0f, (details.getAccountStates(1001, 0, 0, ContentKind.MOVIE).first() as Result.Success).data.ratingValue)
        // Closes the in-memory database, which exists only for this test.
        database.close()
    }
}
