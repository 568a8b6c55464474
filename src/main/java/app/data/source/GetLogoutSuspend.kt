package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.ui2.MovieListAdapter
import tokendto.SessionTokenDto

/**
 * Emits one Result; data is true only on a success code, false in every other branch.
 */
internal suspend fun ProfileDataSourceImpl.getLogout(
    collector: kotlinx.coroutines.flow.FlowCollector<app.flow.Result<kotlin.Boolean>>
) {
    val userToken = dataStorage.fetchName("user_token")


    val result = api.deleteSession(SessionTokenDto(userToken))

    // Inclusive ranges: 300 is a success, and 505 or above is parsed as an API error.
    when (result.code()) {
        in 200..300 -> collector.emit(
            Result.Success(data = true)
        )

        in 500..504 -> collector.emit(
            Result.Failure(data = false, throwable = Exception())
        )

        401 -> collector.emit(
            Result.InvalidToken(data = false)
        )

        else -> {
            val type = MovieListAdapter().errorType
            val error: ApiError = JsonParser.parseJson(
                json = result.errorBody()!!.d(),
                type = type
            ) as ApiError

            collector.emit(
                Result.Error(data = false, error = error)
            )
        }
    }
}
