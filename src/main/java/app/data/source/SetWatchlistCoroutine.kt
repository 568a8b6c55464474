/*
 * Adds media to, or removes it from, the stored user's watchlist, and returns a cold Flow that
 * emits one Result<Boolean>. The Boolean is true only on a 200–300 response. The token and user id
 * must both be stored before collection, because both are read before the request is sent.
 */
package app.data.source

import app.flow.Result
import app.model.MediaKind
import app.model2.ApiError
import app.ui2.MovieListAdapter
import dto.MediaDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiSearchSource.setToWatchlist (
    mediaType: MediaKind,
    mediaId: Int,
    watchlist: Boolean
): Flow<Result<Boolean>> = flow {
    val token = dataStorage.fetchName("user_token") as String
    // Like the token, the user id is kept as a String; Integer.parseInt below throws if it isn't a
    // plain decimal number, e.g. "42" works but "" or "4a" do not.
    val userId = dataStorage.fetchName("user_id") as String

    // The type field is whatever MediaKind.toString returns, lowercased, and watchlist set to
    // false asks for removal through the same call.
    val watchlistBody = MediaDto(
        mediaId,
        mediaType.toString().lowercase(),
        watchlist,
        null,
        0
    )

    val resp = api.addToWatchlist(Integer.parseInt(userId), token, watchlistBody)

    when (resp.code()) {
        in 200..300 -> {
            emit(Result.Success(true, null))
        }

        in 500..504 -> {
            emit(Result.Failure(false, Exception()))
        }

        401 -> {
            emit(Result.InvalidToken(false))
        }

        else -> {
            // Failure payloads stay false; only this branch also carries the ApiError parsed from
            // the error body.
            val list = JsonParser.parseJson(
                resp.errorBody()!!.string(),
                MovieListAdapter().type,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
            ) as ApiError

            emit(Result.Error(false, list))
        }
    }

}
