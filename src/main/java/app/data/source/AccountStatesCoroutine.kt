/*
 * Fetches the account state of a movie, a TV show or a single episode for the stored token, and
 * returns it as a cold Flow that emits one Result. The token is read first. The content kind picks
 * the request, and the HTTP status code then picks which Result variant is emitted.
 */
package app.data.source

import app.flow.Result
import app.model.ContentKind
import app.model2.ApiError
import app.model2.MediaStates
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * season and episode are sent only for EPISODE; the MOVIE and TV requests ignore them.
 */
fun ApiRatingSource.getAccountStates (
    mediaType: ContentKind,
    mediaId: Int,
    season: Int,
    episode: Int
): Flow<Result<MediaStates?>> = flow {
    // The cast throws if nothing is stored under this key or the stored value is not a String, so
    // the token must be saved before the flow is collected.
    val token = dataStorage.fetchName("user_token") as String
    val resp = when(mediaType) {
        ContentKind.MOVIE -> api.getMovieAccountStates(
            mediaId = mediaId,
            token = token
        )

        ContentKind.TV -> api.getTvAccountStates(
            mediaId = mediaId,
            token = token
        )

        ContentKind.EPISODE -> api.getTvEpisodeAccountStates(
            mediaId = mediaId,
            seasonNumber = season,
            episodeNumber = episode,
            token = token
        )
    }

    // Branches are tested in order: 200 to 300 inclusive is success, 500 to 504 is failure, 401 is
    // an invalid token, and any other code, such as 404 or 505, is parsed as an error body.
    when (resp.code()) {
        in 200..300 -> {
            // The body is asserted non-null only here; the other branches pass along whatever body
            // there is, possibly null.
            val fields =
                    resp.body()!!.toRequestParams()

            emit(Result.Success(fields, null))
        }

        in 500..504 -> {
            val fields =
                    resp.body()?.toRequestParams()

            emit(Result.Failure(fields, Exception()))
        }

        401 -> {
            val fields =
                    resp.body()?.toRequestParams()

            emit(Result.InvalidToken(fields))
        }

        else -> {
            val fields =
                    resp.body()?.toRequestParams()

            val list = JsonParser.parseJson(
                resp.errorBody()!!.string(),
                MovieListAdapter().type,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
            ) as ApiError

            emit(Result.Error(fields, list))
        }
    }

}
