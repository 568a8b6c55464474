/*
 * Builds a cold Flow that, once collected, asks the discover endpoint for one page of movies
 * filtered by sort order, year, language, adult flag and region. It then emits one Result chosen
 * by the HTTP status code, or throws to the collector. Nothing is requested until a collector
 * starts, and each new collection sends a fresh request.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.MovieResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("BlockingMethodInNonBlockingContext")
fun getMovieBy(
    dataSource: ApiSessionSource,
    sort: String,
    year: Int?,
    lang: String?,
    includeAdult: Boolean?,
    region: String?,
    page: Int
): Flow<Result<MovieResponse>> =
    flow {
        val response =
            dataSource.api.discoverMoviesWithFilters(
                sort,
                year,
                lang,
                includeAdult,
                region,
                page
            )

        // Codes 200 through 300 inclusive give Success, 500 to 504 give Failure and 401 gives
        // InvalidToken. Any other code, such as 404 or 505, falls to the branch that parses the
        // error body.
        when (response.raw().code) {
            in 200..300 -> {
                emit(
                    Result.Success<MovieResponse>(
                        data = response.body()!!.toDomain(),
                        message = null
                    )
                )
            }
            in 500..504 -> {
                emit(
                    Result.Failure<MovieResponse>(
                        data = response.body()?.toDomain(),
                        throwable = Exception()
                    )
                )
            }
            401 -> {
                emit(
                    Result.InvalidToken<MovieResponse>(data = response.body()?.toDomain())
                )
            }
            else -> {
                val data = response.body()
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.charStream(), MovieListAdapter().type,
                    "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
                )
                emit(
                    Result.Error<MovieResponse>(data = data?.toDomain(), error = error)
                )
            }
        }
    }
