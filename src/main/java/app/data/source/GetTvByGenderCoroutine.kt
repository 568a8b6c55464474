/*
 * Returns a cold Flow that requests one page of TV shows for a genre and emits a Result matching
 * the response status. The genre id travels as a String and becomes an Int just before the
 * request, so "18" works while "abc" throws.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.TvResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("BlockingMethodInNonBlockingContext")
fun getTvByGender(
    repository: ApiListSource,
    genderId: String,
    page: Int
): Flow<Result<TvResponse?>> =
    flow {
        val response =
            repository.api.discoverTvByGenre(genderId.toInt(), page)

        when (response.raw().code) {
            in 200..300 -> {
                // Success needs a non-null body: a reply in the 200 to 300 range with no body
                // makes !! throw NullPointerException out of the flow.
                emit(
                    Result.Success<TvResponse?>(
                        data = response.body()!!.toDomain(),
                        message = null
                    )
                )
            }
            in 500..504 -> {
                // Failure carries a new Exception with no message, so collectors learn only that a
                // 500 to 504 reply occurred, plus any body data.
                emit(
                    Result.Failure<TvResponse?>(
                        data = response.body()?.toDomain(),
                        throwable = Exception()
                    )
                )
            }
            401 -> {
                emit(
                    Result.InvalidToken<TvResponse?>(data = response.body()?.toDomain())
                )
            }
            else -> {
                val data = response.body()
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.charStream(), MovieListAdapter().type,
                    "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
                )
                emit(
                    Result.Error<TvResponse?>(data = data?.toDomain(), error = error)
                )
            }
        }
    }
