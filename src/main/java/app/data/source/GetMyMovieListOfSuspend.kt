package app.data.source

import app.flow.Result
import app.model.AccountList
import app.model2.ApiError
import app.ui2.MovieListAdapter

internal suspend fun ProfileDataSourceImpl.getMyMovieListOf(
    listType: AccountList,
    page: Int,
    collector: kotlinx.coroutines.flow.FlowCollector<app.flow.Result<app.response.MovieResponse?>>
) {

    // toInt below throws NumberFormatException if the stored user id is not numeric.
    val userId = dataStorage.fetchName("user_id")
    val userToken = dataStorage.fetchName("user_token")

    // Exhaustive over AccountList; a new constant will not compile until mapped here.
    val result = when (listType) {
        AccountList.FAVORITE -> api.getFavoriteMovies(userId.toInt(), userToken, page)
        AccountList.WATCHLIST -> api.getWatchlistMovies(userId.toInt(), userToken, page)
        AccountList.RATED -> api.getRatedMovies(userId.toInt(), userToken, page)
    }



    // Success throws on a null body; other branches pass null data when the body is missing.
    when (result.code()) {
        in 200..300 -> collector.emit(
            Result.Success(result.body()!!.toDomain())
        )

        in 500..504 -> collector.emit(
            Result.Failure(result.body()?.toDomain(), Exception())
        )

        401 -> collector.emit(
            Result.InvalidToken(data = result.body()?.toDomain())
        )

        else -> {
            val type = MovieListAdapter().errorType
            val error: ApiError = JsonParser.parseJson(
                json = result.errorBody()!!.d(),
                type = type
            ) as ApiError

            collector.emit(
                Result.Error(data = result.body()?.toDomain(), error = error)
            )
        }
    }
}
