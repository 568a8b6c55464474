package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.TvResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiListSource.getTvRecommend(
    collector: FlowCollector<Result<TvResponse>>,
    tvId: String,
    page: Int
) {
    // tvId must hold a decimal integer. toInt throws NumberFormatException before any request is
    // sent.
    val response = api.getTvRecommendations(
        tvId = tvId.toInt(),
        page = page
    )

    when (response.raw.code) {
        in 200..300 -> {
            collector.emit(
                Result.Success(value = response.body!!.toDomain())
            )
        }

        in 500..504 -> {
            // Server failures carry a bare Exception with no message. A body, if present, is still
            // mapped.
            collector.emit(
                Result.Failure(value = response.body?.toDomain(), error = Exception())
            )
        }

        401 -> {
            collector.emit(
                Result.InvalidToken(value = response.body?.toDomain())
            )
        }

        else -> {
            collector.emit(
                Result.Error(
                    value = response.body?.toDomain(),
                    error = JsonParser.parseJson(
                        response.errorBody!!.string(), MovieListAdapter().apiErrorType
                    ) as ApiError
                )
            )
        }
    }
}
