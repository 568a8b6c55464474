/*
 * Exposes the repository's logout flow of success flags, with its upstream work moved to the IO
 * dispatcher.
 */
package app.usecase.account

import network.api.RatingApi
import app.flow.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetLogout(private val repository: RatingApi) {

    suspend fun getLogout(): Flow<Result<Boolean>> = repository.getLogout().flowOn(Dispatchers.IO)
}
