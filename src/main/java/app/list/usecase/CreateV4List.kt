package app.list.usecase

import app.collection2.Collect
import app.eventloop.ResultMapper
import app.flow.Result
import collect.dto.CollectCreateDto
import flow.Flow
import mapping.FlowMapper
import repository.CollectRepository

class CreateV4List(private val repository: CollectRepository) {
    /**
     * isPublic is passed to the repository alongside the dto; each emission is mapped into
     * Result<Collect>.
     */
    suspend operator fun invoke(dto: CollectCreateDto, isPublic: Boolean): Flow<Result<Collect>> = FlowMapper.map(repository.createList(dto, isPublic), ResultMapper.mapper)
}
