/*
 * Loads the details of one season of a TV show as a cold flow, requesting them on each collection
 * and emitting a single Result chosen by the response status.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.tv.model.TvSeasonDetails
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ApiListSource.getTvSeasonDetails(
    tvId: String,
    seasonNumber: Int
): Flow<Result<TvSeasonDetails>> = flow {
    val collector = this
    // The tvId String is converted with toInt(), so an id such as "12a" throws
    // NumberFormatException inside the flow instead of sending a request.
    val response = api.getTvSeason(
        tvId = tvId.toInt(),
        seasonNumber = seasonNumber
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

        401 -> {
            collector.emit(
                Result.InvalidToken(data = response.body()?.toDomain())
            )
        }

        else -> {
            // In this branch errorBody() must be non-null, or the !! throws.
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
