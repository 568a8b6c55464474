/*
 * Sends listId to PeopleApi.deleteV4List and exposes the outcome as a Flow of Result<Unit> through
 * ResultMapper.mapper.
 */
package app.list.usecase

import app.eventloop.ResultMapper
import app.flow.Result
import flow.Flow
import mapping.FlowMapper
import network.api.PeopleApi

class DeleteV4List(private val repository: PeopleApi) {
    suspend operator fun invoke(listId: String): Flow<Result<Unit>> = FlowMapper.map(repository.deleteV4List(listId), ResultMapper.mapper)

    suspend fun deleteList(listId: String) = invoke(listId)
}
