/*
 * Sends a watchlist change for an account and media kind to the watchlist repository, with the
 * upstream flow work on the IO dispatcher.
 */
package app.usecase.detail

import app.model.MediaKind
import network.api.WatchlistApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SetToWatchlist @Inject constructor(private val repository: WatchlistApi) {

    /**
     * The watchList flag is forwarded unchanged, so its meaning is set by the repository.
     */
    suspend operator fun invoke(accountId: Int, kind: MediaKind, watchList: Boolean) =
        repository.setToWatchlist(accountId, kind, watchList)
            .flowOn(Dispatchers.IO)

}
