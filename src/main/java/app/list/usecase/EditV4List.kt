/*
 * Sends a CollectEditDto for the list with listId to PeopleApi.editV4List, mapping the output with
 * ResultMapper.mapper into a Flow of Result<CollectEdit>.
 */
package app.list.usecase

import app.collection2.CollectEdit
import app.eventloop.ResultMapper
import app.flow.Result
import collect.dto.CollectEditDto
import flow.Flow
import mapping.FlowMapper
import network.api.PeopleApi

class EditV4List(private val repository: PeopleApi) {
    suspend operator fun invoke(listId: String, dto: CollectEditDto): Flow<Result<CollectEdit>> = FlowMapper.map(repository.editV4List(listId, dto), ResultMapper.mapper)

    suspend fun editList(listId: String, dto: CollectEditDto) = invoke(listId, dto)
}
