/*
 * Logs the user out by sending the stored user token to the delete-session call and emitting one
 * Result chosen by the HTTP status. The flow is cold, so nothing is read or sent until it is
 * collected.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tokendto.SessionTokenDto

internal fun ListDataSource.getLogout(): Flow<Result<Boolean>> = flow {
    val collector = this
    val userToken = dataStorage.fetchName("user_token")


    val result = api.deleteSession(SessionTokenDto(userToken))

    when (result.code()) {
        in 200..300 -> collector.emit(
            Result.Success(data = true, message = null)
        )

        in 500..504 -> collector.emit(
            Result.Failure(data = false, throwable = Exception())
        )

        401 -> collector.emit(
            Result.InvalidToken(data = false)
        )

        else -> {
            // Any status outside the handled cases is read as an API error: the error body is
            // parsed to ApiError and emitted with data false.
            val type = MovieListAdapter().type
            val error: ApiError = JsonParser.parseJson(
                result.errorBody()!!.string(),
                type
            ) as ApiError

            collector.emit(
                Result.Error(data = false, error = error)
            )
        }
    }
}
