/*
 * Maps exceptions from movie discovery flows into a Result emitted on the collector. An
 * HttpException becomes Result.Error with its status message and code, an IOException becomes
 * Result.Failure holding the exception, and anything else becomes Result.Error.
 */
package app.data.repository

import app.flow.Result
import app.model2.ApiError
import app.response.MovieResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

internal class MovieByErrorHandler: suspend (FlowCollector<Result<MovieResponse>>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Result<MovieResponse>>, error: Throwable) {
      // In the last branch a null message becomes the text "null", and the code is the exception's
      // hashCode, not an HTTP status.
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
