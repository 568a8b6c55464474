/*
 * Fetches account states for a media id, season and episode from the TV repository, and returns
 * its flow with the upstream work on the IO dispatcher.
 */
package app.usecase.detail

import app.model.ContentKind
import network.api.TvApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetAccountStates @Inject constructor(private val repository: TvApi) {

    suspend operator fun invoke(
        mediaId: Int,
        season: Int,
        episode: Int,
        kind: ContentKind
    ) = repository.getAccountStates(mediaId, season, episode, kind)
        .flowOn(Dispatchers.IO)
}
