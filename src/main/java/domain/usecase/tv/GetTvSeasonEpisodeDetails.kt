/*
 * Requests a single episode, identified by TV id, season number and episode number, and runs the
 * repository flow's upstream on IO.
 */
package domain.usecase.tv

import app.flow.Result
import app.tv.model.TvSeasonEpisodeDetails
import network.api.CompanyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTvSeasonEpisodeDetails(val repository: CompanyApi) {
    suspend operator fun invoke(tvId: String, seasonNumber: Int, episodeNumber: Int): Flow<Result<TvSeasonEpisodeDetails>> {
        // All three keys reach the repository unchanged.
        return repository.getTvSeasonEpisodeDetails(tvId, seasonNumber, episodeNumber).flowOn(Dispatchers.IO)
    }
}
