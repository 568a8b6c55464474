/*
 * Gives a paged flow of TV results similar to a given id, with the repository's upstream running
 * on the IO dispatcher.
 */
package domain.usecase.tv

import app.flow.Result
import app.response.TvResponse
import network.api.CompanyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTvSimilar(val repository: CompanyApi) {
    suspend operator fun invoke(tvId: String, page: Int): Flow<Result<TvResponse>> {
        return repository.getTvSimilar(tvId, page).flowOn(Dispatchers.IO)
    }
}
