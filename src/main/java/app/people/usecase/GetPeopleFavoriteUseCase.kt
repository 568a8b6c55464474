/*
 * Calls AccountApi.getPeopleFavorite with the id, shifting the flow's upstream emission onto
 * Dispatchers.Default.
 */
package app.people.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import network.api.AccountApi

class GetPeopleFavoriteUseCase(private val repository: AccountApi) {
    suspend operator fun invoke(id: Int) = repository.getPeopleFavorite(id).flowOn(Dispatchers.Default)
}
