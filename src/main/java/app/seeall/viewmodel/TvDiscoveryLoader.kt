package app.seeall.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TvDiscoveryLoader(private val viewModel: SeeAllViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Asks for TV sorted by "popularity.desc" at the view model's current page; onStart flags
        // loading before the first emission, and TvDiscoveryCollector handles each result.
        viewModel.useCase
            .getTvBy("", null, null, "popularity.desc", true, null, viewModel.page)
            .onEach { TvDiscoveryCollector(viewModel)(it) }
            .onStart { TvDiscoveryLoadingSignal(viewModel)(this) }
            .launchIn(scope)
    }
}
