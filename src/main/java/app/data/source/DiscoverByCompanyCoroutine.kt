/*
 * Wraps the discover endpoints, filtered by production company or network, as flows of Result.
 * Each function hands its Retrofit call and its domain mapper to discovered, which picks the
 * Result kind from the HTTP status and maps any body to the domain response.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.MovieResponse
import app.response.TvResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/** Movies of the given production companies (with_companies), one page. */
fun getMovieByCompany(dataSource: ApiSessionSource, companies: String?, sortBy: String?, page: Int): Flow<Result<MovieResponse>> =
    discovered({ dataSource.api.discoverMoviesWithFilters(null, null, sortBy, null, null, page, companies) }, { it.toDomain() })

/** TV shows of the given production companies (with_companies) or networks (with_networks), one page. */
fun getTvByCompany(dataSource: ApiSessionSource, companies: String?, networks: String?, sortBy: String?, page: Int): Flow<Result<TvResponse>> =
    discovered({ dataSource.api.discoverTv(null, null, null, sortBy, null, null, page, companies, networks) }, { it.toDomain() })

/** Maps the response codes as getMovieBy and getTvBy do. */
private fun <D, T> discovered(call: suspend () -> Response<D>, toDomain: (D) -> T): Flow<Result<T>> = flow {
    // The call runs inside the flow builder, so it starts only when the flow is collected.
    val response = call()
    // Statuses 500 to 504 become Failure, 401 becomes InvalidToken, and any other code outside
    // 200..300 becomes Error, whose ApiError is parsed from the error body.
    when (response.raw().code) {
        in 200..300 -> emit(Result.Success(data = toDomain(response.body()!!), message = null))
        in 500..504 -> emit(Result.Failure(data = response.body()?.let(toDomain), throwable = Exception()))
        401 -> emit(Result.InvalidToken(data = response.body()?.let(toDomain)))
        else -> emit(
            Result.Error(
                data = response.body()?.let(toDomain),
                error = JsonParser.parseJson(response.errorBody()!!.string(), MovieListAdapter().type) as ApiError
            )
        )
    }
}
