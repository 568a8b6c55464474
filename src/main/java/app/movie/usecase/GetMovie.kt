/*
 * Passes language and page to ReviewApi.getMovie and moves that upstream flow onto the IO
 * dispatcher.
 */
package app.movie.usecase

import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.response.MovieResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.api.ReviewApi

class GetMovie(private val repository: ReviewApi) {
    suspend operator fun invoke(language: String?, page: Int): Flow<Result<MovieResponse>> {
        // Collectors keep their own context; only upstream work shifts.
        return repository.getMovie(language, page)
            .flowOn(Dispatchers.IO)
    }
}
