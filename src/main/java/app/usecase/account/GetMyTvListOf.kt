/*
 * Loads one page of the session's TV list of the given AccountList kind, with the repository
 * flow's upstream run on the IO dispatcher.
 */
package app.usecase.account

import network.api.RatingApi
import app.flow.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.model.AccountList
import app.response.TvResponse

class GetMyTvListOf(private val repository: RatingApi) {

    suspend fun getMyTvListOf(accountList: AccountList, sessionId: String, page: Int): Flow<Result<TvResponse>> =
            repository.getMyTvListOf(accountList, sessionId, page).flowOn(Dispatchers.IO)
}
