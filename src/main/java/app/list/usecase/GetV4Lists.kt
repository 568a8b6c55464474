/*
 * Requests the given page from PeopleApi.getV4Lists and wraps the CollectResponse in a Flow of
 * Result using ResultMapper.mapper.
 */
package app.list.usecase

import app.eventloop.ResultMapper
import app.flow.Result
import app.response.CollectResponse
import flow.Flow
import mapping.FlowMapper
import network.api.PeopleApi

class GetV4Lists(private val repository: PeopleApi) {
    suspend operator fun invoke(page: Int): Flow<Result<CollectResponse>> = FlowMapper.map(repository.getV4Lists(page), ResultMapper.mapper)

    suspend fun getLists(page: Int) = invoke(page)
}
