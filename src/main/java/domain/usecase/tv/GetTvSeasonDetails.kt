/*
 * Looks up one season of a TV id through the repository, and flowOn runs that upstream flow on the
 * IO dispatcher.
 */
package domain.usecase.tv

import app.flow.Result
import app.tv.model.TvSeasonDetails
import network.api.CompanyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTvSeasonDetails(val repository: CompanyApi) {
    /**
     * seasonNumber is passed on without any range check.
     */
    suspend operator fun invoke(tvId: String, seasonNumber: Int): Flow<Result<TvSeasonDetails>> {
        return repository.getTvSeasonDetails(tvId, seasonNumber).flowOn(Dispatchers.IO)
    }
}
