/*
 * Passes the id to AccountApi.getBestPeople and runs that flow's upstream on Dispatchers.Default.
 */
package app.people.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import network.api.AccountApi

class GetPeopleUseCase(private val repository: AccountApi) {
    suspend operator fun invoke(id: Int) = repository.getBestPeople(id).flowOn(Dispatchers.Default)
}
