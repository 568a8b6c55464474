package app.data.source

import app.flow.Result
import app.model2.ApiError
import app.response.SearchResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiAuthSource.search (
    searchType: String,
    query: String,
    page: Int
): Flow<Result<SearchResponse?>> = flow {
    // Only the exact lowercase strings "tv", "movie" and "person" pick a dedicated endpoint; any
    // other value, including "", "TV" or "people", falls back to searchMulti.
    val res = when(searchType) {
        "tv" -> {
            api.searchTv(query, page)
        }

        "movie" -> {
            api.searchMovies(query, page)
        }

        "person" -> {
            api.searchPeople(query, page)
        }

        else -> {
            api.searchMulti(query, page)
        }
    }

    when (res.code()) {
        in 200..300 -> {
            val fields = res.body()!!.toDomain(searchType)

            emit(Result.Success(fields, null))
        }

        in 500..504 -> {
            val fields = res.body()?.toDomain(searchType)

            emit(Result.Failure(fields, Exception()))
        }

        401 -> {
            val fields = res.body()?.toDomain(searchType)

            emit(Result.InvalidToken(fields))
        }

        else -> {
            val fields = res.body()?.toDomain(searchType)

            val list = JsonParser.parseJson(
                res.errorBody()!!.string(),
                MovieListAdapter().type,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.Error"
            ) as ApiError

            emit(Result.Error(fields, list))
        }
    }
}
