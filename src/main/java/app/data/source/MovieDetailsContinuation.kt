package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.movie.MovieDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiMediaSource.getMovieDetails(movieId: String): Flow<Result<MovieDetails>> = flow {
    val response = api.getMovieDetails(movieId)
    // Codes outside 200..300, 500..504 and 401 are parsed as a JSON ApiError body; a 2xx response
    // without a body throws.
    when (response.code()) {
        in 200..300 ->
            emit(Result.Success(response.body()!!.toDomain(), null))
        in 500..504 ->
            emit(Result.Failure(response.body()?.toDomain(), Exception()))
        401 ->
            emit(Result.InvalidToken(response.body()?.toDomain()))
        else -> {
            // The anonymous TypeToken subclass carries the ApiError type to Gson. If the error
            // body is empty, fromJson yields null and the cast throws instead of emitting.
            val errorType = object : TypeToken<ApiError>() {}.type
            val err = Gson().fromJson<ApiError?>(response.errorBody()!!.string(), errorType) as ApiError
            emit(Result.Error(response.body()?.toDomain(), err))
        }
    }

}
