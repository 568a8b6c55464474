/*
 * Forwards movie discovery queries to TrendingApi and moves the returned flow's upstream work onto
 * Dispatchers.IO, so collecting on the main thread still runs the request there. Both methods pass
 * every argument through unchanged, nulls included.
 */
package app.discovery.usecase

import network.api.TrendingApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.response.MovieResponse
import kotlinx.coroutines.flow.Flow

class GetMovieBy(private val repository: TrendingApi) {

    suspend operator fun invoke(
        genres: String?,
        year: Int?,
        sortBy: String?,
        includeAdult: Boolean?,
        language: String?,
        page: Int
    ): Flow<Result<MovieResponse>> {
        // flowOn changes only the upstream context; the collector keeps its own.
        return (
            repository.getMovieBy(
                genres,
                year,
                sortBy,
                includeAdult,
                language,
                page
            )
            ).flowOn(Dispatchers.IO
        )
    }

    /** The titles of the given production companies, sorted by sortBy. */
    suspend fun byCompany(companies: String?, sortBy: String?, page: Int): Flow<Result<MovieResponse>> =
        repository.getMovieByCompany(companies, sortBy, page).flowOn(Dispatchers.IO)
}
