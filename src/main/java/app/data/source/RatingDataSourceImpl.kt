/*
 * Deletes the user's rating for a movie, a TV show or a single episode as a cold flow. It picks
 * the endpoint from ContentKind and emits one Result whose Boolean is true only for a 200..300
 * status.
 */
package app.data.source

import app.flow.Result
import app.model.ContentKind
import app.model2.ApiError
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.flow

    /**
     * season and episode are used only for ContentKind.EPISODE. The when expression has no else
     * branch, so these three cases cover every ContentKind.
     */
    fun ApiSearchSource.deleteRating(ratingType: ContentKind, mediaId: Int, season: Int, episode: Int) = flow {
        val sessionId = dataStorage.fetchName("user_token") as String
        val response = when (ratingType) {
            ContentKind.MOVIE -> api.deleteMovieRating(mediaId, sessionId)
            ContentKind.TV -> api.deleteTvRating(mediaId, sessionId)
            ContentKind.EPISODE -> api.deleteTvEpisodeRating(mediaId, season, episode, sessionId)
        }
        val statusCode = response.raw().code

        when {
            statusCode in 200..300 -> emit(Result.Success(true, null))
            statusCode in 500..504 -> emit(Result.Failure(false, Exception()))
            statusCode == 401 -> emit(Result.InvalidToken(false))
            else -> emit(
                Result.Error(
                    false,
                    JsonParser.parseJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<ApiError>() {}.type,
                    ) as ApiError
                )
            )
        }
    }
