/*
 * Loads one page of the user's TV lists for a ListDataSource as a cold flow. It reads user_id and
 * user_token from the data source's dataStorage, uses listType to pick the favourite, watchlist or
 * rated endpoint, and emits one Result using the status ranges 200..300 Success, 500..504 Failure,
 * 401 InvalidToken, and otherwise Error with a parsed ApiError.
 */
package app.data.source

import app.flow.Result
import app.model.AccountList
import app.model2.ApiError
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.flow

    /**
     * listId is passed as the page-like third argument of every endpoint. The stored user id must
     * be a decimal string, because toInt() throws NumberFormatException otherwise.
     */
    fun ListDataSource.getMyTvListOf(listType: AccountList, listId: Int) = flow {
        val id = dataStorage.fetchName("user_id") as String
        val sessionId = dataStorage.fetchName("user_token") as String

        // Every AccountList other than FAVORITE and WISHLIST falls through to the rated list.
        val response = when (listType) {
            AccountList.FAVORITE -> api.getFavoriteTv(id.toInt(), sessionId, listId)
            AccountList.WISHLIST -> api.getWatchlistTv(id.toInt(), sessionId, listId)
            else -> api.getRatedTv(id.toInt(), sessionId, listId)
        }

        val statusCode = response.raw().code
        val listResponse = response.body()

        when {
            statusCode in 200..300 -> emit(Result.Success(listResponse!!.toDomain(), null))
            statusCode in 500..504 -> emit(Result.Failure(listResponse?.toDomain(),Exception()))
            statusCode == 401 -> emit(Result.InvalidToken(listResponse?.toDomain()))
            else -> emit(
                Result.Error(
                    listResponse?.toDomain(),
                    JsonParser.parseJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<ApiError>() {}.type,
                    ) as ApiError
                )
            )

        }
    }
