package app.data.repository

import app.flow.Result
import app.model2.ApiError
import app.response.GenderResponse
import kotlinx.coroutines.flow.FlowCollector
import coroutine.HttpException
import java.io.IOException

// Maps a failure of the TV gender request to an error result.
private suspend fun FlowCollector<Result<GenderResponse>>.handleTvGendersError(throwable: Throwable) {
    // Only I/O failures become Failure. In the last branch, a null message gives the text "null"
    // and the code is the hash code, not a status.
    when (throwable) {
        is HttpException -> emit(Result.Error(data = null, apiError = ApiError(throwable.message(), throwable.code())))
        is IOException -> emit(Result.Failure(data = null, throwable = throwable))
        else -> emit(Result.Error(data = null, apiError = ApiError(throwable.message.toString(), throwable.hashCode())))
    }
}
