package app.data.source

import app.collection2.CollectDetails
import app.flow.Result
import app.model2.ApiError
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CollectDataSourceImpl.getV4ListId(
    listId: String,
    page: Int,
    collector: FlowCollector<Result<CollectDetails?>>
) {
    val token = dataStorage.fetchName("user_v4_token")

    val response = v4Api.getList(
        token,
        listId,
        page
    )

    // Range 200..300 includes 300; success throws if the body is null, while other branches emit
    // null data.
    when (response.code()) {
        in 200..300 -> collector.emit(
            Result.Success(response.body()!!.toDomain())
        )
        in 500..504 -> collector.emit(
            Result.Failure(response.body()?.toDomain(), Exception())
        )
        401 -> collector.emit(
            Result.InvalidToken(data = response.body()?.toDomain())
        )
        else -> {
            // Error body is parsed as ApiError; a null errorBody or a different parsed type
            // throws.
            val type = MovieListAdapter().errorType
            val error: ApiError = JsonParser.parseJson(
                json = response.errorBody()!!.d(),
                type = type
            ) as ApiError

            collector.emit(
                Result.Error(data = response.body()?.toDomain(), error = error)
            )
        }
    }
}
