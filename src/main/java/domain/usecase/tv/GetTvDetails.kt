/*
 * Fetches details for one TV id through the repository and moves that flow's upstream work onto
 * the IO dispatcher.
 */
package domain.usecase.tv

import app.flow.Result
import app.tv.model.TvDetails
import network.api.CompanyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTvDetails(val repository: CompanyApi) {

    suspend operator fun invoke(tvId: String): Flow<Result<TvDetails>> {
        return repository.getTvDetails(tvId).flowOn(Dispatchers.IO)
    }
}
