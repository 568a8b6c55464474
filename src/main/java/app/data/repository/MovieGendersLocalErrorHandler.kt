/*
 * Turns an exception from the local movie-genre flow into one emitted Result. HTTP failures give
 * Result.Error with message and status code, I/O failures give Result.Failure carrying the
 * exception, and all others give Result.Error built from message text and hashCode.
 */
package app.data.repository

import app.flow.Result
import app.model2.ApiError
import app.response.GenderResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

internal class MovieGendersLocalErrorHandler : suspend (FlowCollector<Result<GenderResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<GenderResponse>>, error: Throwable) {
        when(error){
            is HttpException -> collector.emit(Result.Error(null, ApiError(
                error.message(),
                error.code()
            )))

            is IOException ->  collector.emit(Result.Failure(null, error))

            else -> collector.emit(Result.Error(null, ApiError(
                error.message.toString(),
                error.hashCode()
            )))
        }
    }
}
