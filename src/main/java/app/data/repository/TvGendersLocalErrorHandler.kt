/*
 * Catches errors from the local TV-genre flow and emits one Result in their place. HttpException
 * gives Result.Error holding message and status code, IOException gives Result.Failure with the
 * exception, and every other throwable gives Result.Error built from its message and hashCode.
 */
package app.data.repository

import app.flow.Result
import app.model2.ApiError
import app.response.GenderResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

internal class TvGendersLocalErrorHandler : suspend (FlowCollector<Result<GenderResponse>>, Throwable) -> Unit {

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
