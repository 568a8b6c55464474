/*
 * Turns a failure from the TV gender request into one emitted Result. The handler class only
 * forwards to a private extension, which picks the result type from the kind of exception.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.flow.Result
import app.model2.ApiError
import app.response.GenderResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

// Maps a failure of the TV gender request to an error result.
internal class TvGendersErrorHandler : suspend (FlowCollector<Result<GenderResponse>>, Throwable) -> Unit {
  /**
   * Emits into the given collector, so downstream gets a Result instead of the exception.
   */
  override suspend fun invoke(collector: FlowCollector<Result<GenderResponse>>, throwable: Throwable) = collector.handleTvGendersError(throwable)
}

private suspend fun FlowCollector<Result<GenderResponse>>.handleTvGendersError(throwable: Throwable) {
    // HTTP errors keep the server message and status code, and I/O errors become Failure. Anything
    // else uses its message text, or "null", with its hash code as the code.
    when (throwable) {
        is HttpException -> emit(Result.Error(data = null, error = ApiError(throwable.message(), throwable.code())))
        is IOException -> emit(Result.Failure(data = null, throwable = throwable))
        else -> emit(Result.Error(data = null, error = ApiError(throwable.message.toString(), throwable.hashCode())))
    }
}
