/*
 * Returns a paged flow of recommendations for a TV id, with the repository's upstream emissions
 * moved to the IO dispatcher.
 */
package domain.usecase.tv

import app.flow.Result
import app.response.TvResponse
import network.api.CompanyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTvRecommend(val repository: CompanyApi) {
    suspend operator fun invoke(tvId: String, page: Int): Flow<Result<TvResponse>> {
        return repository.getTvRecommend(tvId, page).flowOn(Dispatchers.IO)
    }
}
