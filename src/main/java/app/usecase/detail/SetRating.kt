/*
 * Submits a rating through the watchlist repository and returns its flow, with the upstream
 * emission on the IO dispatcher.
 */
package app.usecase.detail

import app.model.ContentKind
import app.model2.Rating
import network.api.WatchlistApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SetRating @Inject constructor(private val repository: WatchlistApi) {

    /**
     * Takes both a guest session id and an account id and forwards them with the Rating object, in
     * the order they are declared.
     */
    suspend operator fun invoke(
        mediaId: Int,
        guestSessionId: Int,
        accountId: Int,
        rating: Rating,
        kind: ContentKind
    ) = repository.setRating(mediaId, guestSessionId, accountId, rating, kind)
        .flowOn(Dispatchers.IO)

}
