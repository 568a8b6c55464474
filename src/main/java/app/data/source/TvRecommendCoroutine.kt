@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.TvResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ApiListSource.getTvRecommend(
    tvId: String,
    page: Int
): Flow<Result<TvResponse>> = flow {
    val collector = this
    // tvId arrives as a String and is parsed here, so a non-numeric id throws
    // NumberFormatException when the flow is collected, before any request is sent.
    val response = api.getTvRecommendations(
        tvId = tvId.toInt(),
        page = page
    )

    when (response.raw().code) {
        in 200..300 -> {
            collector.emit(
                Result.Success(data = response.body()!!.toDomain(), message = null)
            )
        }

        in 500..504 -> {
            collector.emit(
                Result.Failure(data = response.body()?.toDomain(), throwable = Exception())
            )
        }

        // 401 matches neither earlier range, so its place after them does not change which branch
        // wins.
        401 -> {
            collector.emit(
                Result.InvalidToken(data = response.body()?.toDomain())
            )
        }

        else -> {
            collector.emit(
                Result.Error(
                    data = response.body()?.toDomain(),
                    error = JsonParser.parseJson(
                        response.errorBody()!!.string(), MovieListAdapter().type
                    ) as ApiError
                )
            )
        }
    }
}
