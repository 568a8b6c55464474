/*
 * Adds a setRating extension on ApiSearchSource that sends a rating for a movie, a TV show or a
 * single episode, and reports success as a Boolean inside one Result.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model.ContentKind
import app.model2.ApiError
import app.ui2.MovieListAdapter
import app.model2.Rating
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * tvShowId and seasonNumber are read only for EPISODE; MOVIE and TV ignore them. Each collection
 * reads the token again and emits one Result.
 */
fun ApiSearchSource.setRating(
    ratingType: ContentKind,
    itemId: Int,
    tvShowId: Int,
    seasonNumber: Int,
    rating: Rating
): Flow<Result<Boolean>> = flow {
    val userToken = dataStorage.fetchName("user_token")
    // This when is used as an expression, so it must be exhaustive: every ContentKind picks
    // exactly one service call, each sending rating.toValue().
    val response = when (ratingType) {
        ContentKind.MOVIE -> api.rateMovie(itemId, userToken, rating.toValue())
        ContentKind.TV -> api.rateTv(itemId, userToken, rating.toValue())
        ContentKind.EPISODE -> api.rateTvEpisode(
            itemId,
            tvShowId,
            seasonNumber,
            userToken,
            rating.toValue()
        )
    }
    // A code from 200 to 300 gives Success(true), 500 to 504 gives Failure(false), and 401 gives
    // InvalidToken(false). Any other code, such as 422, gives an Error whose ApiError is parsed
    // from the error body string with MovieListAdapter().type.
    when (response.raw().code) {
        in 200..300 -> emit(
            Result.Success(data = true, message = null)
        )
        in 500..504 -> emit(
            Result.Failure(data = false, throwable = Exception())
        )
        401 -> emit(
            Result.InvalidToken(data = false)
        )
        else -> {
            emit(
                Result.Error(
                    data = false,
                    error = JsonParser.parseJson<ApiError>(response.errorBody()!!.string(), MovieListAdapter().type)
                )
            )
        }
    }
}
