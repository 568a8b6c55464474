/*
 * Forwards a gender-and-page TV request to the repository and runs the returned flow's upstream on
 * the IO dispatcher.
 */
package domain.usecase.tv

import app.flow.Result
import app.response.TvResponse
import network.api.CompanyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTvByGender(val repository: CompanyApi) {
    suspend operator fun invoke(gender: String, page: Int): Flow<Result<TvResponse>> {
        return repository.getTvByGender(gender, page).flowOn(Dispatchers.IO)
    }
}
