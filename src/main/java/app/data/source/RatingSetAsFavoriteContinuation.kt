/*
 * Adds a setAsFavorite extension on ApiSearchSource that marks or unmarks one media item as a
 * favorite and reports the outcome as a single Result<Boolean>. The token and user id are read
 * from dataStorage on every collection.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model.MediaKind
import app.model2.ApiError
import app.ui2.MovieListAdapter
import dto.MediaDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiSearchSource.setAsFavorite(
    mediaId: Int,
    mediaType: MediaKind,
    favorite: Boolean
): Flow<Result<Boolean>> = flow {
    val userToken = dataStorage.fetchName("user_token")
    val userId = dataStorage.fetchName("user_id")
    // The kind's toString() is lowercased for the body, and the null and 0 positions are fixed for
    // every call.
    val body = MediaDto(
        mediaId,
        mediaType.toString().lowercase(),
        null,
        favorite,
        0
    )
    // The stored user id is text and goes through toInt(), which throws NumberFormatException on a
    // non-numeric value and fails the flow.
    val response = api.markAsFavorite(userId.toInt(), userToken, body)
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
