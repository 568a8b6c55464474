package app.list.usecase

import app.eventloop.ResultMapper
import app.flow.Result
import flow.Flow
import mapping.FlowMapper
import repository.CollectRepository

class CleanV4List(private val repository: CollectRepository) {
    /**
     * Clears the list identified by name; the repository flow is mapped through
     * ResultMapper.mapper.
     */
    suspend operator fun invoke(name: String): Flow<Result<Unit>> = FlowMapper.map(repository.clearList(name), ResultMapper.mapper)
}
