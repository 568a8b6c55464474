/*
 * Fetches one page of popular people as a cold flow, mapping the HTTP status to a Result with the
 * same branches as the auth calls. Unlike those calls, the Error case also carries the mapped
 * body.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import api.tmdb.TmdbService
import app.flow.Result
import app.model2.ApiError
import app.response.PeopleResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * page is passed through unchanged. Nothing here checks its range, so paging bounds are left to
 * the service.
 */
fun getBestPeople(
    api: TmdbService,
    page: Int
): Flow<Result<PeopleResponse>> = flow {
    val response = api.getPopularPeople(page)

    when (response.raw().code) {

        in 200..300 -> {
            emit(
                Result.Success(
                    data = response.body()!!.toDomain(), message = null
                )
            )
        }

        in 500..504 -> {
            emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    throwable = Exception(),
                )
            )
        }

        401 -> {
            emit(
                Result.InvalidToken(
                    data = response.body()?.toDomain(),
                )
            )
        }

        else -> {
            // data comes from body(), which Retrofit leaves null for the non-2xx codes that reach
            // this branch, so it is null in practice.
            emit(Result.Error(
                data = response.body()?.toDomain(),
                error = JsonParser.parseJson(
                    response.errorBody()!!.string(),
                    MovieListAdapter().type
                ) as ApiError
            ))
        }
    }
}
