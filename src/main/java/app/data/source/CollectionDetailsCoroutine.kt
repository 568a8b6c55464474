/*
 * Loads a collection by id and returns a cold Flow that emits one Result. Nothing runs until the
 * flow is collected. The status code is mapped to a Result the same way as the other sources in
 * this package.
 */
package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.CollectionResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiRatingSource.getCollectionDetails (
    collectionId: Int
): Flow<Result<CollectionResponse?>> = flow {
    val resp = api.getCollectionDetails(
        collectionId = collectionId
    )

    when (resp.code()) {
        in 200..300 -> {
            val response = resp.body()!!.toDomain()

            emit(Result.Success(response, null))
        }

        in 500..504 -> {
            val response = resp.body()?.toDomain()

            emit(Result.Failure(response, Exception()))
        }

        401 -> {
            val response = resp.body()?.toDomain()

            emit(Result.InvalidToken(response))
        }

        else -> {
            val response = resp.body()?.toDomain()

            // Only codes outside 200–300, 500–504 and 401 reach this branch; the error body is
            // read as text and cast to ApiError, and the cast throws if the parse yields anything
            // else.
            val list = JsonParser.parseJson(
                resp.errorBody()!!.string(),
                MovieListAdapter().type,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
            ) as ApiError

            emit(Result.Error(response, list))
        }
    }

}
