/*
 * Creates a cold Flow that picks one of four TV list endpoints from a category key, fetches the
 * given page and emits a Result according to the HTTP status. The request is made only when the
 * flow is collected, and each collection repeats it.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.TvResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("BlockingMethodInNonBlockingContext")
fun getTv(
    category: String,
    repository: ApiListSource,
    page: Int,
): Flow<Result<TvResponse>> =
    flow {

        // Keys are matched exactly: "popular_tv", "airing_tv" and "rated_tv" map to their
        // endpoints. Any other string, for example "upcoming", falls back to getOnTheAirTv.
        val response = when (category) {
            "popular_tv" -> {
                repository.api.getPopularTv(page)
            }

            "airing_tv" -> {
                repository.api.getAiringTodayTv(page)
            }

            "rated_tv" -> {
                repository.api.getTopRatedTv(page)
            }

            else -> {
                repository.api.getOnTheAirTv(page)
            }
        }

        when (response.raw().code) {
            in 200..300 -> {
                emit(
                    Result.Success<TvResponse>(
                        data = response.body()!!.toDomain(),
                        message = null
                    )
                )
            }
            in 500..504 -> {
                emit(
                    Result.Failure<TvResponse>(
                        data = response.body()?.toDomain(),
                        throwable = Exception()
                    )
                )
            }
            // 401 has its own branch and emits InvalidToken, so callers can tell an authorization
            // rejection apart from other errors. The body is converted only if it is present.
            401 -> {
                emit(
                    Result.InvalidToken<TvResponse>(data = response.body()?.toDomain())
                )
            }
            else -> {
                val data = response.body()
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.charStream(), MovieListAdapter().type,
                    "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
                )
                emit(
                    Result.Error<TvResponse>(data = data?.toDomain(), error = error)
                )
            }
        }
    }
