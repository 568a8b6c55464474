/*
 * Handles failures of the movie-genre network flow by emitting a Result rather than rethrowing. An
 * HttpException yields Result.Error with message() and code(); an IOException yields
 * Result.Failure with the exception; any other throwable yields Result.Error using its message and
 * hashCode.
 */
package app.data.repository

import app.flow.Result
import app.model2.ApiError
import app.response.GenderResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

internal class MovieGendersNetworkErrorHandler : suspend (FlowCollector<Result<GenderResponse>>, Throwable) -> Unit {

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
