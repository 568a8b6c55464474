package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.ui2.MovieListAdapter

internal suspend fun CollectDataSourceImpl.deleteV4List(
    listId: String, collector: kotlinx.coroutines.flow.FlowCollector<app.flow.Result<kotlin.Unit>>
) {
    val token = dataStorage.fetchName("user_v4_token")

    val response = v4Api.deleteList(token, listId)

    // Both ranges are inclusive, so 300 counts as success and 505 falls to the error branch.
    when (response.code()) {

        in 200..300 -> collector.emit(
            Result.Success(Unit)
        )

        in 500..504 -> collector.emit(
            Result.Failure(Unit, Exception())
        )

        401 -> collector.emit(
            Result.InvalidToken(data = Unit)
        )

        else -> {
            val type = MovieListAdapter().errorType
            // Throws if errorBody is null or the parsed value is not an ApiError.
            val error: ApiError = JsonParser.parseJson(
                json = response.errorBody()!!.d(),
                type = type
            ) as ApiError

            collector.emit(
                Result.Error(data = Unit, error = error)
            )
        }
    }
}
