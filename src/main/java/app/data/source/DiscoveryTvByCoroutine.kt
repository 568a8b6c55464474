package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.TvResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DiscoveryDataSource.getTvBy(
    collector: FlowCollector<Result<TvResponse>>,
    genreFilter: String,
    minYear: Int?,
    maxYear: Int?,
    sortOrder: String?,
    includeAdult: Boolean?,
    language: String?,
    page: Int
) {
    val response = api.discoverTv(
        withGenres = genreFilter,
        minYear = minYear,
        maxYear = maxYear,
        sortOrder = sortOrder,
        includeAdult = includeAdult,
        language = language,
        page = page,
    )

    // Codes 200 through 300 count as success, 500 through 504 as a server failure, and 401 as
    // InvalidToken. Any other code, including 505 and up, goes to the error branch.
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
