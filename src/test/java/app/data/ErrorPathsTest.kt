/*
 * Checks how MovieRepositoryImpl turns HTTP failures from the test server into Result cases. A 401
 * becomes InvalidToken, a 404 body is parsed into an API error code and message, and 500 or 503
 * become Failure.
 */
package app.data

import app.data.repository.MovieRepositoryImpl
import app.data.source.ApiMediaSource
import app.flow.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorPathsTest {
    @get:Rule val web = WebApi()
    /**
     * lazy, so the repository is built only after the rule has created web.api and web.storage.
     */
    private val movies by lazy { MovieRepositoryImpl(ApiMediaSource(web.api), web.storage) }

    @Test
    fun unauthorizedIsInvalidToken() = runBlocking {
        // The next request the server receives fails with this status.
        web.standIn.failNext(401)
        assertTrue(movies.getMovie("popular_movie", 1).first() is Result.InvalidToken)
    }

    @Test
    fun notFoundCarriesTheParsedApiError() = runBlocking {
        // No failure is injected here; the unknown id itself produces the not-found answer.
        val error = (movies.getMovieDetails("999999").first() as Result.Error).error
        assertEquals(34, error.code)
        assertEquals("The resource you requested could not be found.", error.message)
    }

    @Test
    fun serverErrorsAreFailures() = runBlocking {
        web.standIn.failNext(500)
        assertTrue(movies.getMovie("rated_movie", 1).first() is Result.Failure)
        web.standIn.failNext(503)
        assertTrue(movies.getMovieSimilar("1001", 1).first() is Result.Failure)
    }
}
