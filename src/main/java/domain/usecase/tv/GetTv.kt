/*
 * Exposes the repository's query-and-page TV search as a callable use case whose upstream work
 * runs on the IO dispatcher.
 */
package domain.usecase.tv

import app.flow.Result
import app.response.TvResponse
import network.api.CompanyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTv(val repository: CompanyApi) {

    suspend operator fun invoke(query: String, page: Int): Flow<Result<TvResponse>> {
        // flowOn moves only the upstream emissions to IO; the collector keeps its own dispatcher.
        return repository.getTv(query, page).flowOn(Dispatchers.IO)
    }

}
