/*
 * Turns the PeopleApi cleanV4List call for a name into a Flow of Result<Unit> by passing its
 * output through ResultMapper.mapper.
 */
package app.list.usecase

import app.eventloop.ResultMapper
import app.flow.Result
import flow.Flow
import mapping.FlowMapper
import network.api.PeopleApi

class CleanV4List(private val repository: PeopleApi) {
    suspend operator fun invoke(name: String): Flow<Result<Unit>> = FlowMapper.map(repository.cleanV4List(name), ResultMapper.mapper)

    /**
     * A named alias that calls invoke, so callers can use either form.
     */
    suspend fun clean(name: String) = invoke(name)
}
