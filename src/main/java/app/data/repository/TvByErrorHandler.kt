/*
 * Converts exceptions thrown by TV discovery flows into a Result on the collector. An HTTP error
 * maps to Result.Error with status message and code, an IOException maps to Result.Failure
 * wrapping the exception, and any other error maps to Result.Error with message text and hashCode.
 */
package app.data.repository

import app.flow.Result
import app.model2.ApiError
import app.response.TvResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

internal class TvByErrorHandler: suspend (FlowCollector<Result<TvResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<TvResponse>>, error: Throwable) {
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
