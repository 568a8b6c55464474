/*
 * Fetches account details for a session through the repository's network call, running the flow's
 * upstream on the IO dispatcher.
 */
package app.usecase.account

import app.account2.AccountDetails
import network.api.RatingApi
import app.flow.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetAccountDetailsNetwork(private val repository: RatingApi) {

    suspend fun getAccountDetails(sessionId: String): Flow<Result<AccountDetails>> = repository.getAccountDetailsNetwork(sessionId).flowOn(Dispatchers.IO)
}
