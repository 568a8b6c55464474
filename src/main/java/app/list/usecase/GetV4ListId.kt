package app.list.usecase

import app.collection2.CollectDetails
import app.eventloop.ResultMapper
import app.flow.Result
import flow.Flow
import mapping.FlowMapper
import repository.CollectRepository

class GetV4ListId(private val repository: CollectRepository) {
    /**
     * Looks up details by name, not by list id, for the given page; emissions are mapped by
     * ResultMapper.mapper.
     */
    suspend operator fun invoke(name: String, page: Int): Flow<Result<CollectDetails>> = FlowMapper.map(repository.getListDetails(name, page), ResultMapper.mapper)
}
