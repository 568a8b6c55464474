/*
 * Exposes the movie and TV genre lists as two cold flows, each making one API call per collection
 * and emitting a single Result picked from the HTTP status code. Both flows share the same status
 * mapping and differ only in the endpoint and in the label passed to toGenderList. The two
 * interface methods hand back these stored flows, so nothing is cached between collections.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import api.tmdb.TmdbService
import app.flow.Result
import app.gateway.FavoriteSource
import app.model2.ApiError
import app.response.GenderResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Its only state is the injected service, and the flow properties hold request recipes rather than
 * results.
 */
class GenderDataSource(private val api: TmdbService) : FavoriteSource {

    /**
     * The lambda body runs on each collect, so every subscriber triggers its own getMovieGenres
     * request.
     */
    private val movieGenresFlow: Flow<Result<GenderResponse>> = flow {
        val response = api.getMovieGenres()

        when (response.raw().code) {
            in 200..300 -> {
                // Success assumes a non-null body, because with null the !! throws inside the flow
                // and the exception reaches the collector.
                emit(Result.Success(data = response.body()!!.toGenderList("movie"), message = null))
            }

            in 500..504 -> {
                emit(
                    Result.Failure(
                        data = response.body()?.toGenderList("movie"),
                        throwable = Exception()
                    )
                )
            }

            401 -> {
                emit(
                    Result.InvalidToken(
                        data = response.body()?.toGenderList("movie")
                    )
                )
            }

            else -> {
                // Any status not matched above, such as 404 or 505, reads errorBody() and casts
                // the parsed value to ApiError, and the cast throws ClassCastException if parsing
                // yields another type.
                emit(
                    Result.Error(
                        data = response.body()?.toGenderList("movie"),
                        error = JsonParser.parseJson(
                            response.errorBody()!!.string(), MovieListAdapter().type
                        ) as ApiError
                    )
                )
            }
        }
    }

    private val tvGenresFlow: Flow<Result<GenderResponse>> = flow {
        val response = api.getTvGenres()

        when (response.raw().code) {
            in 200..300 -> {
                emit(Result.Success(data = response.body()!!.toGenderList("tv"), message = null))
            }

            in 500..504 -> {
                emit(
                    Result.Failure(
                        data = response.body()?.toGenderList("tv"),
                        throwable = Exception()
                    )
                )
            }

            401 -> {
                emit(
                    Result.InvalidToken(
                        data = response.body()?.toGenderList("tv")
                    )
                )
            }

            else -> {
                emit(
                    Result.Error(
                        data = response.body()?.toGenderList("tv"),
                        error = JsonParser.parseJson(
                            response.errorBody()!!.string(), MovieListAdapter().type
                        ) as ApiError
                    )
                )
            }
        }
    }

    /**
     * observeRecords yields the "movie" genres and observeFavorites the "tv" genres.
     */
    override fun observeRecords(): Flow<Result<GenderResponse>> = movieGenresFlow

    override fun observeFavorites(): Flow<Result<GenderResponse>> = tvGenresFlow
}
