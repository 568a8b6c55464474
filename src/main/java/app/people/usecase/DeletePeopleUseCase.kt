/*
 * Calls AccountApi.deletePeople with the id and runs the returned flow's upstream work on
 * Dispatchers.Default.
 */
package app.people.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import network.api.AccountApi

class DeletePeopleUseCase(private val repository: AccountApi) {
    suspend operator fun invoke(id: Int) = repository.deletePeople(id).flowOn(Dispatchers.Default)
}
