/*
 * Sends a rating removal to the watchlist repository and returns its flow, with the upstream work
 * moved to the IO dispatcher.
 */
package app.usecase.detail

import app.model.ContentKind
import network.api.WatchlistApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DeleteRating @Inject constructor(private val repository: WatchlistApi) {

    /**
     * The arguments pass through unchanged and in the same order.
     */
    suspend operator fun invoke(
        mediaId: Int,
        guestSessionId: Int,
        accountId: Int,
        kind: ContentKind
    ) = repository.deleteRating(mediaId, guestSessionId, accountId, kind)
        .flowOn(Dispatchers.IO)

}
