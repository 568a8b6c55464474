/*
 * Wraps a single TV details request for the given id in a cold Flow and emits a nullable TvDetails
 * Result derived from the status code. Unlike getTvByGender and getReviews, this function passes
 * the id to the API as a String without converting it to Int.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.tv.model.TvDetails
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("BlockingMethodInNonBlockingContext")
fun getTvDetails(
    repository: ApiListSource,
    id: String
): Flow<Result<TvDetails?>> =
    flow {
        val response =
            repository.api.getTvDetails(id)

        when (response.raw().code) {
            in 200..300 -> {
                emit(
                    Result.Success<TvDetails?>(
                        data = response.body()!!.toDomain(),
                        message = null
                    )
                )
            }
            in 500..504 -> {
                emit(
                    Result.Failure<TvDetails?>(
                        data = response.body()?.toDomain(),
                        throwable = Exception()
                    )
                )
            }
            401 -> {
                emit(
                    Result.InvalidToken<TvDetails?>(data = response.body()?.toDomain())
                )
            }
            else -> {
                val data = response.body()
                // For codes outside the handled ranges, for example 404 for an unknown id, the
                // error body is read as a character stream and parsed into an ApiError. A missing
                // error body makes !! throw.
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.charStream(), MovieListAdapter().type,
                    "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
                )
                emit(
                    Result.Error<TvDetails?>(data = data?.toDomain(), error = error)
                )
            }
        }
    }
