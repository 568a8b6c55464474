package app.data.source

import app.collection2.CollectEdit
import app.flow.Result
import app.model2.ApiError
import app.ui2.MovieListAdapter
import collect.dto.CollectEditDto
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CollectDataSourceImpl.editV4List(
    listId: String,
    request: CollectEditDto,
    collector: FlowCollector<Result<CollectEdit>>
) {
    val token = dataStorage.fetchName("user_v4_token")

    val response = v4Api.updateList(token, listId, request)

    // 300 counts as success; codes above 504 take the error branch.
    when (response.code()) {
        in 200..300 -> collector.emit(
            Result.Success(request.toDomain()) //TODO returning a result without any API check from user input, might be an issue
        )
        in 500..504 -> collector.emit(
            Result.Failure(request.toDomain(), Exception())
        )
        401 -> collector.emit(
            Result.InvalidToken(request.toDomain())
        )
        else -> {
            val type = MovieListAdapter().errorType
            // Throws NullPointerException when errorBody is null.
            val error: ApiError = JsonParser.parseJson(
                json = response.errorBody()!!.d(),
                type = type
            ) as ApiError

            collector.emit(
                Result.Error(data = request.toDomain(), error = error)
            )
        }
    }
}
