@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.TvResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ApiSessionSource.getTvBy(
    genreFilter: String,
    minYear: Int?,
    maxYear: Int?,
    sortOrder: String?,
    includeAdult: Boolean?,
    language: String?,
    page: Int
): Flow<Result<TvResponse>> = flow {
    val collector = this
    val response = api.discoverTv(
        withGenres = genreFilter,
        minYear = minYear,
        maxYear = maxYear,
        sortOrder = sortOrder,
        includeAdult = includeAdult,
        language = language,
        page = page,
    )

    // Branches are tried in order, so 204 gives Success, 503 gives Failure, 401 gives
    // InvalidToken, and 404 or 505 fall to Error, which reads the error body.
    when (response.raw().code) {
        in 200..300 -> {
            // Success assumes a non-null body, because with null the !! throws inside the flow and
            // the exception reaches the collector.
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
