/*
 * Wraps each movie query from the CounterApi source so its flow ends in a Result instead of
 * throwing. Every method passes its arguments straight to the matching dataSource call and adds a
 * catch that sorts failures into HTTP errors, I/O errors and anything else. Only getMovie touches
 * dataStorage, through applyCommon placed before the catch. The catch sees only upstream failures,
 * so values emitted before a failure still reach the collector, followed by one error Result.
 */
package app.data.repository

import app.flow.Flow.Companion.applyCommon
import app.flow.Result
import app.gateway.CounterApi
import app.model2.ApiError
import app.movie.MovieDetails
import app.repository.RemoteDataSource
import app.response.MovieResponse
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.ReviewApi

/**
 * Both dependencies live as long as the repository, and only getMovie uses dataStorage.
 */
class MovieRepositoryImpl (
    private val dataSource: CounterApi,
    private val dataStorage: RemoteDataSource
) : ReviewApi {


    override suspend fun getMovieDetails(movieId: String): Flow<Result<MovieDetails>> {
        // A 404 response becomes Result.Error(null, ApiError(message, 404)), while a dropped
        // connection, an IOException, becomes Result.Failure carrying the exception itself.
        return dataSource.getMovieDetails(movieId)
            .catch { cause ->
                when (cause) {
                    is HttpException -> emit(Result.Error(null, ApiError(cause.message(), cause.code())))
                    is IOException -> emit(Result.Failure(null, cause))
                    else -> emit(Result.Error(null, ApiError(cause.message.toString(), cause.hashCode())))
                }
            }
    }

    override suspend fun getMovieByGender(pageId: String, page: Int): Flow<Result<MovieResponse>> {
        // A throwable with no message falls to the else branch with the text "null", because
        // toString on a null String gives that.
        return dataSource.getMovieByGender(pageId, page)
            .catch { cause ->
                when (cause) {
                    is HttpException -> emit(Result.Error(null, ApiError(cause.message(), cause.code())))
                    is IOException -> emit(Result.Failure(null, cause))
                    else -> emit(Result.Error(null, ApiError(cause.message.toString(), cause.hashCode())))
                }
            }
    }

    override suspend fun getMovie(commentId: String, page: Int): Flow<Result<MovieResponse>>{
        // catch sits after applyCommon, so an exception thrown by dataStorage is also emitted as a
        // Result instead of escaping.
        return dataSource.getMovie(commentId, page)
            .applyCommon {
                // Remember that the user has opened the home screen once
                if (!dataStorage.isCached("user_open_home")) {
                    // Checking isCached first skips saveValue once the key exists, so repeat calls
                    // do not rewrite it.
                    dataStorage.saveValue("user_open_home", "yes")
                }
            }
            .catch { cause ->
                when (cause) {
                    is HttpException -> emit(Result.Error(null, ApiError(cause.message(), cause.code())))
                    is IOException -> emit(Result.Failure(null, cause))
                    else -> emit(Result.Error(null, ApiError(cause.message.toString(), cause.hashCode())))
                }
            }
    }

    override suspend fun getMovieSimilar(ratingsId: String, page: Int): Flow<Result<MovieResponse>> {
        // Nothing here checks page, so zero or negative values reach the data source unchanged.
        return dataSource.getMovieSimilar(ratingsId, page)
            .catch { cause ->
                when(cause){
                    is HttpException -> emit(Result.Error(null, ApiError(cause.message(), cause.code())))
                    is IOException -> emit(Result.Failure(null, cause))
                    else -> emit(Result.Error(null, ApiError(cause.message.toString(), cause.hashCode())))
                }
            }
    }

    override suspend fun getMovieRecommend(authors: String, page: Int): Flow<Result<MovieResponse>> {
        // Once the catch emits its error Result the flow completes, so the collector gets nothing
        // more from this call.
        return dataSource.getMovieRecommend(authors, page)
            .catch { cause ->
                when(cause){
                    is HttpException -> emit(Result.Error(null, ApiError(cause.message(), cause.code())))
                    is IOException -> emit(Result.Failure(null, cause))
                    else -> emit(Result.Error(null, ApiError(cause.message.toString(), cause.hashCode())))
                }
            }
    }

}
