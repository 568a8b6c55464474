package app.list.usecase

import app.eventloop.ResultMapper
import app.flow.Result
import flow.Flow
import mapping.FlowMapper
import repository.CollectRepository

class DeleteV4List(private val repository: CollectRepository) {
    /**
     * Deletes by listId; the mapped Result<Unit> signals the outcome only, with no payload.
     */
    suspend operator fun invoke(listId: String): Flow<Result<Unit>> = FlowMapper.map(repository.deleteList(listId), ResultMapper.mapper)
}
