/*
 * Fetches details for one movie by its String id from ReviewApi, running the upstream flow on the
 * IO dispatcher.
 */
package app.movie.usecase

import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.movie.MovieDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.api.ReviewApi

class GetMovieDetails(private val repository: ReviewApi) {
    suspend operator fun invoke(id: String): Flow<Result<MovieDetails>> {
        return repository.getMovieDetails(id).flowOn(Dispatchers.IO)
    }
}
