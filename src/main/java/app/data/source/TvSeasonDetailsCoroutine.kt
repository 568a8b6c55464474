package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.tv.model.TvSeasonDetails
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiListSource.getTvSeasonDetails(
    collector: FlowCollector<Result<TvSeasonDetails>>,
    tvId: String,
    seasonNumber: Int
) {
    // tvId must parse as an Int. A non-numeric id throws NumberFormatException before the request.
    val response = api.getTvSeason(
        tvId = tvId.toInt(),
        seasonNumber = seasonNumber
    )

    // Only the 200..300 branch dereferences the body with !!. The other branches map it only when
    // it is present.
    when (response.raw.code) {
        in 200..300 -> {
            collector.emit(
                Result.Success(value = response.body!!.toDomain())
            )
        }

        in 500..504 -> {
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
