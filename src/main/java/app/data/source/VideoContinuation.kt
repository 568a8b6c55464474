/*
 * Fetches a page of videos for TV or movie media as a cold flow that picks the endpoint from kind
 * and emits one Result per collection.
 */
package app.data.source

import app.flow.Result
import app.model.MediaKind
import app.model2.ApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.flow

fun ApiDetailSource.getVideo(kind: MediaKind, page: Int, videoKey: String?) = flow {
    val response = when (kind) {
        // Only TV uses the TV endpoint; every other MediaKind falls through to the movie endpoint.
        MediaKind.TV -> api.getTvVideos(page, videoKey)
        else -> api.getMovieVideos(page, videoKey)
    }
    // Same status mapping as the movie sources; codes outside the listed ranges are parsed as an
    // ApiError body.
    when (response.code()) {
        in 200..300 ->
            emit(Result.Success(response.body()!!.toDomain(), null))
        in 500..504 ->
            emit(Result.Failure(response.body()?.toDomain(), Exception()))
        401 ->
            emit(Result.InvalidToken(response.body()?.toDomain()))
        else -> {
            val errorType = object : TypeToken<ApiError>() {}.type
            // errorBody()!! throws when the error response has no body.
            val err = Gson().fromJson<ApiError?>(response.errorBody()!!.string(), errorType) as ApiError
            emit(Result.Error(response.body()?.toDomain(), err))
        }
    }
}
