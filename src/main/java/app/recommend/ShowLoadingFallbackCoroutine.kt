/*
 * Sets the view model's loading flag to true from onStart, before the TV flow emits anything.
 */
package app.recommend

import app.flow.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ShowLoadingFallbackCoroutine(private val viewModel: RecommendViewModel) {
    suspend operator fun invoke(it: FlowCollector<Result<*>>) {
        viewModel.loading.value = true
    }
}
