/*
 * Turns the view model's loading flag on as a people flow starts being collected.
 */
package app.seeall.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PeopleLoadingSignal(private val viewModel: SeeAllViewModel) {
    suspend operator fun invoke(value: FlowCollector<*>) {
        viewModel.loadingLiveData.value = true
    }
}
