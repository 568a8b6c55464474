/*
 * Forwards the favorite request to AccountApi.setPeopleAsFavorite; flowOn runs the upstream on
 * Dispatchers.Default while collection stays in the caller's context.
 */
package app.people.usecase

import entity.PeopleFavoriteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import network.api.AccountApi

class SetPeopleAsFavoriteUseCase(private val repository: AccountApi) {
    suspend operator fun invoke(request: PeopleFavoriteRequest) =
        repository.setPeopleAsFavorite(request).flowOn(Dispatchers.Default)
}
