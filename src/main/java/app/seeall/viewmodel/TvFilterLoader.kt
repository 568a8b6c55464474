/*
 * Launches the TV request for the given filter and current page; launchIn returns straight away,
 * so results arrive later through TvFilterCollector.
 */
package app.seeall.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TvFilterLoader(private val viewModel: SeeAllViewModel, private val filter: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.useCase
            .getTv(filter, viewModel.page)
            .onEach { TvFilterCollector(viewModel)(it) }
            .onStart { TvFilterLoadingSignal(viewModel)(this) }
            .launchIn(scope)
    }
}
