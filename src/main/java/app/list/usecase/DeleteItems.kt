/*
 * Sends a CollectItemsDto for the list with listId to PeopleApi.removeItems and maps the output
 * with ResultMapper.mapper into a Flow of Result<CollectResults>.
 */
package app.list.usecase

import app.collection2.CollectResults
import app.eventloop.ResultMapper
import app.flow.Result
import collect.dto.CollectItemsDto
import flow.Flow
import mapping.FlowMapper
import network.api.PeopleApi

class DeleteItems(private val repository: PeopleApi) {
    suspend operator fun invoke(items: CollectItemsDto, listId: String): Flow<Result<CollectResults>> = FlowMapper.map(repository.removeItems(items, listId), ResultMapper.mapper)

    /**
     * Calls invoke, keeping items before listId.
     */
    suspend fun deleteItems(items: CollectItemsDto, listId: String) = invoke(items, listId)
}
