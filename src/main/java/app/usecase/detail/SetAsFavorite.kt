/*
 * Sends a favorite change for an account and media kind to the watchlist repository, passing the
 * add flag through unchanged. The returned flow does its upstream work on the IO dispatcher.
 */
package app.usecase.detail

import app.model.MediaKind
import network.api.WatchlistApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SetAsFavorite @Inject constructor(private val repository: WatchlistApi) {

    suspend operator fun invoke(accountId: Int, kind: MediaKind, add: Boolean) =
        repository.setAsFavorite(accountId, kind, add)
            .flowOn(Dispatchers.IO)

}
