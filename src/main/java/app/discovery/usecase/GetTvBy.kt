/*
 * Forwards TV discovery queries to TrendingApi, with flowOn moving the request's upstream work to
 * Dispatchers.IO while the collector keeps its own context. Every argument, nulls included, passes
 * through unchanged.
 */
package app.discovery.usecase

import network.api.TrendingApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.response.TvResponse
import kotlinx.coroutines.flow.Flow

class GetTvBy(private val repository: TrendingApi) {

    /**
     * The parameter order differs from GetMovieBy's invoke, and here page is nullable while genre
     * is a required Int, so named arguments keep call sites from mixing them up.
     */
    suspend operator fun invoke(
        sortBy: String?,
        page: Int?,
        year: Int?,
        language: String?,
        includeAdult: Boolean?,
        region: String?,
        genre: Int
    ): Flow<Result<TvResponse>> {
        return (
            repository.getTvBy(
                sortBy,
                page,
                year,
                language,
                includeAdult,
                region,
                genre
            )
            ).flowOn(Dispatchers.IO
        )
    }

    /** The shows of the given production companies or networks, sorted by sortBy. */
    suspend fun byCompany(companies: String?, networks: String?, sortBy: String?, page: Int): Flow<Result<TvResponse>> =
        repository.getTvByCompany(companies, networks, sortBy, page).flowOn(Dispatchers.IO)
}
