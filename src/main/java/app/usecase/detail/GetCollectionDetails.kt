/*
 * Wraps the TV repository's collection lookup by id. The flow's upstream runs on IO, and
 * collectors keep their own context.
 */
package app.usecase.detail

import network.api.TvApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetCollectionDetails @Inject constructor(private val repository: TvApi) {

    suspend operator fun invoke(id: Int) =
        repository.getCollectionDetails(id)
            .flowOn(Dispatchers.IO)

}
