package app.data.source

import app.flow.Result
import app.model.MediaKind
import app.model2.ApiError
import dto.MediaDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection reads the stored tokens again, sends one request and emits exactly
 * one Result.
 */
fun RatingDataSourceImpl.setAsFavorite(
    mediaId: Int,
    mediaType: MediaKind,
    favorite: Boolean
): Flow<Result<Boolean>> = flow {
    val userToken = dataStorage.fetchName("user_token")
    val userId = dataStorage.fetchName("user_id")
    val body = MediaDto(
        mediaId = mediaId,
        mediaType = mediaType.toString().lowercase(),
        favorite = favorite
    )
    // toInt() throws if the stored user id is not a decimal integer, and that exception ends the
    // flow.
    val response = api.markAsFavorite(userId.toInt(), userToken, body)
    when (response.raw().code) {
        in 200..300 -> emit(
            Result.Success(data = true)
        )
        in 500..504 -> emit(
            Result.Failure(data = false, exception = Exception())
        )
        401 -> emit(
            Result.InvalidToken(data = false)
        )
        else -> {
            emit(
                Result.Error(
                    data = false,
                    error = JsonParser.parseJson<ApiError>(response.errorBody()!!.charStream())
                )
            )
        }
    }
}
