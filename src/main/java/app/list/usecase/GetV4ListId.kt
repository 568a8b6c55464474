/*
 * Fetches CollectDetails for a name and page number through PeopleApi.getV4ListId, with the output
 * mapped by ResultMapper.mapper into a Flow of Result.
 */
package app.list.usecase

import app.collection2.CollectDetails
import app.eventloop.ResultMapper
import app.flow.Result
import flow.Flow
import mapping.FlowMapper
import network.api.PeopleApi

class GetV4ListId(private val repository: PeopleApi) {
    suspend operator fun invoke(name: String, page: Int): Flow<Result<CollectDetails>> = FlowMapper.map(repository.getV4ListId(name, page), ResultMapper.mapper)

    suspend fun getListId(name: String, page: Int) = invoke(name, page)
}
