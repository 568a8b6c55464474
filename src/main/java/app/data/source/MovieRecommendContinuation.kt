/*
 * Fetches one page of recommendations for a movie as a cold flow that emits one Result per
 * collection, using the same status mapping as getMovieDetails.
 */
package app.data.source

import app.flow.Result
import app.model2.ApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.flow

fun ApiMediaSource.getMovieRecommend(movieId: String, page: Int) = flow {
    // movieId must be a decimal integer string, or toInt throws NumberFormatException before any
    // request is made.
    val response = api.getMovieRecommendations(movieId.toInt(), page)

    when (response.code()) {
        in 200..300 ->
            emit(Result.Success(response.body()!!.toDomain(), null))
        in 500..504 ->
            emit(Result.Failure(response.body()?.toDomain(), Exception()))
        401 ->
            emit(Result.InvalidToken(response.body()?.toDomain()))
        else -> {
            val errorType = object : TypeToken<ApiError>() {}.type
            val err = Gson().fromJson<ApiError?>(response.errorBody()!!.string(), errorType) as ApiError
            emit(Result.Error(response.body()?.toDomain(), err))
        }
    }
}
