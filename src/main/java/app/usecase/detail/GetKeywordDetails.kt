/*
 * Requests keywords for an id and season number from the TV repository. Only the upstream emission
 * moves to the IO dispatcher; collectors keep their own context.
 */
package app.usecase.detail

import network.api.TvApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetKeywordDetails @Inject constructor(private val repository: TvApi) {

    suspend operator fun invoke(id: Int, seasonNumber: Int) =
        repository.getKeywords(id, seasonNumber)
            .flowOn(Dispatchers.IO)

}
