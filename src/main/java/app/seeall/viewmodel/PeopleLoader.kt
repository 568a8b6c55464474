/*
 * Starts collecting the people request for the page number held when invoked; loading is flagged
 * when collection starts, and each result goes to PeopleCollector.
 */
package app.seeall.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PeopleLoader(private val viewModel: SeeAllViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.useCase
            .getPeople(viewModel.page)
            .onEach { PeopleCollector(viewModel)(it) }
            .onStart { PeopleLoadingSignal(viewModel)(this) }
            .launchIn(scope)
    }
}
