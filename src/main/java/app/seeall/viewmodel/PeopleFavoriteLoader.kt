/*
 * Collects the favorite people stream in the given scope, passing every emitted list to a new
 * PeopleFavoriteCollector.
 */
package app.seeall.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PeopleFavoriteLoader(private val viewModel: SeeAllViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.useCase
            .getPeopleFavorite()
            .onEach { PeopleFavoriteCollector(viewModel)(it) }
            .launchIn(scope)
    }
}
