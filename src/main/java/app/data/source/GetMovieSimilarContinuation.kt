/*
 * Fetches one page of movies similar to a given movie as a cold flow, mapping the HTTP status to a
 * Result with the same branches as getBestPeople.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import api.tmdb.TmdbService
import app.flow.Result
import app.model2.ApiError
import app.response.MovieResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getMovieSimilar(
    api: TmdbService,
    movieId: String,
    page: Int
): Flow<Result<MovieResponse>> = flow {
    // toInt() throws NumberFormatException for text such as "12a". That happens inside the
    // collector before any request is sent.
    val response = api.getMovieSimilar(
        movieId = movieId.toInt(),
        page = page
    )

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
            // As in getBestPeople, data is taken from body(), which is null for every non-2xx code
            // that reaches this branch.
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
