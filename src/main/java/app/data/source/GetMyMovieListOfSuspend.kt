@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import app.flow.Result
import app.model.AccountList
import app.model2.ApiError
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ListDataSource.getMyMovieListOf(
    listType: AccountList,
    page: Int
): Flow<Result<app.response.MovieResponse?>> = flow {
    val collector = this

    // The id is stored as a string and converted with toInt for each call, so a value that is not
    // numeric throws NumberFormatException before any request is made.
    val userId = dataStorage.fetchName("user_id")
    val userToken = dataStorage.fetchName("user_token")

    // Every AccountList other than FAVORITE and WISHLIST falls through to the rated list.
    val result = when (listType) {
        AccountList.FAVORITE -> api.getFavoriteMovies(userId.toInt(), userToken, page)
        AccountList.WISHLIST -> api.getWatchlistMovies(userId.toInt(), userToken, page)
        else -> api.getRatedMovies(userId.toInt(), userToken, page)
    }



    when (result.code()) {
        in 200..300 -> collector.emit(
            Result.Success(result.body()!!.toDomain(), null)
        )

        in 500..504 -> collector.emit(
            Result.Failure(result.body()?.toDomain(), Exception())
        )

        401 -> collector.emit(
            Result.InvalidToken(data = result.body()?.toDomain())
        )

        else -> {
            val type = MovieListAdapter().type
            val error: ApiError = JsonParser.parseJson(
                result.errorBody()!!.string(),
                type
            ) as ApiError

            collector.emit(
                Result.Error(data = result.body()?.toDomain(), error = error)
            )
        }
    }
}
