/*
 * Fetches a person's details by string id from AccountApi, running the flow's upstream on
 * Dispatchers.Default.
 */
package app.people.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import network.api.AccountApi

class GetPeopleDetailsUseCase(private val repository: AccountApi) {
    suspend operator fun invoke(id: String) =
        repository.getPeopleDetails(id).flowOn(Dispatchers.Default)
}
