/*
 * Produces a cold Flow that fetches one page of reviews for a movie or TV show and wraps the reply
 * in a Result picked by status code. The id arrives as a String and is converted to Int before the
 * call. A non-numeric id therefore throws NumberFormatException inside the flow, which reaches the
 * collector instead of an emitted Result.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model.MediaKind
import app.model2.ApiError
import app.response.ReviewsResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("BlockingMethodInNonBlockingContext")
fun getReviews(
    type: MediaKind,
    dataSource: ApiRatingSource,
    reviewsId: String,
    page: Int,
    language: String?
): Flow<Result<ReviewsResponse?>> =
    flow {
        // Only MediaKind.MOVIE uses the movie reviews endpoint; every other kind goes to the TV
        // reviews endpoint.
        val response = when (type) {
            MediaKind.MOVIE -> dataSource.api.getMovieReviews(
                movieId = reviewsId.toInt(),
                page = page,
                language = language
            )
            else -> dataSource.api.getTvReviews(
                tvId = reviewsId.toInt(),
                page = page,
                language = language
            )
        }

        when (response.raw().code) {
            in 200..300 -> {
                emit(
                    Result.Success<ReviewsResponse?>(
                        data = response.body()!!.toDomain(),
                        message = null
                    )
                )
            }
            in 500..504 -> {
                emit(
                    Result.Failure<ReviewsResponse?>(
                        data = response.body()?.toDomain(),
                        throwable = Exception()
                    )
                )
            }
            401 -> {
                emit(
                    Result.InvalidToken<ReviewsResponse?>(data = response.body()?.toDomain())
                )
            }
            else -> {
                val data = response.body()
                // On an unmatched code, errorBody() must be present or !! throws
                // NullPointerException. Its characters are parsed into an ApiError, and any body
                // is still converted and passed along with it.
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.charStream(), MovieListAdapter().type,
                    "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
                )
                emit(
                    Result.Error<ReviewsResponse?>(data = data?.toDomain(), error = error)
                )
            }
        }
    }
