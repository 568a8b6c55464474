package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.MovieResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiRatingSource.getKeywords (
    keywordId: Int,
    page: Int
): Flow<Result<MovieResponse?>> = flow {
    // page is passed through unchanged, so the caller chooses where paging starts and how it
    // advances.
    val response = api.getKeywordMovies(
        keywordId = keywordId,
        page = page
    )

    // A 401 is checked after the two ranges but is in neither, so it always gets its own
    // InvalidToken result.
    when (response.code()) {
        in 200..300 -> {
            val fields = response.body()!!.toDomain()

            emit(Result.Success(fields, null))
        }

        in 500..504 -> {
            val fields = response.body()?.toDomain()

            emit(Result.Failure(fields, Exception()))
        }

        401 -> {
            val fields = response.body()?.toDomain()

            emit(Result.InvalidToken(fields))
        }

        else -> {
            val fields = response.body()?.toDomain()

            val list = JsonParser.parseJson(
                response.errorBody()!!.string(),
                MovieListAdapter().type,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
            ) as ApiError

            emit(Result.Error(fields, list))
        }
    }

}
