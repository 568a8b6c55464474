/*
 * Creates a list from a CollectCreateDto and a public flag through PeopleApi.createV4List, mapping
 * the output with ResultMapper.mapper into a Flow of Result<Collect>.
 */
package app.list.usecase

import app.collection2.Collect
import app.eventloop.ResultMapper
import app.flow.Result
import collect.dto.CollectCreateDto
import flow.Flow
import mapping.FlowMapper
import network.api.PeopleApi

class CreateV4List(private val repository: PeopleApi) {
    suspend operator fun invoke(dto: CollectCreateDto, isPublic: Boolean): Flow<Result<Collect>> = FlowMapper.map(repository.createV4List(dto, isPublic), ResultMapper.mapper)

    /**
     * Calls invoke with the same arguments in the same order.
     */
    suspend fun create(dto: CollectCreateDto, isPublic: Boolean) = invoke(dto, isPublic)
}
