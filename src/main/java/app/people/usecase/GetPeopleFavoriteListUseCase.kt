/*
 * Requests the people favorite list from AccountApi; flowOn moves the upstream work, not the
 * collector, onto Dispatchers.Default.
 */
package app.people.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import network.api.AccountApi

class GetPeopleFavoriteListUseCase(private val repository: AccountApi) {
    suspend operator fun invoke() =
        repository.getPeopleFavoriteList().flowOn(Dispatchers.Default)
}
