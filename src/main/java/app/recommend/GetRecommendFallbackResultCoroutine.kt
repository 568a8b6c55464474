/*
 * Turns each Result from the TV recommendation flow into the view model's recommendList, with
 * successful TvResponse results mapped to RecommendItem.Tv rows. Every branch ends by setting
 * loading to false.
 */
package app.recommend

import app.collect.viewmodel.CollectLiveDataKt.postSuccess
import app.flow.Result
import app.response.TvResponse
import ui.recommend.RecommendItem

internal class GetRecommendFallbackResultCoroutine(private val viewModel: RecommendViewModel) {
    suspend operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success<*> -> {
                // The cast requires the success data to be a TvResponse; any other type throws
                // ClassCastException.
                val list = (result.data as TvResponse).results.map {
                    RecommendItem.Tv(it.tvName, it.description, it.releaseDate, it.voteAverage, it, it.foreground)
                }
                viewModel.recommendList.value = Result.Success(list, null)
                viewModel.loading.value = false
            }
            is Result.Error<*> -> {
                // Error and Failure are rebuilt with null data, keeping only the original error or
                // throwable.
                viewModel.recommendList.value = Result.Error(null, result.error)
                viewModel.loading.value = false
            }
            is Result.Failure<*> -> {
                viewModel.recommendList.value = Result.Failure(null, result.throwable)
                viewModel.loading.value = false
            }
            is Result.InvalidToken -> {
                postSuccess(null, viewModel.recommendList)
                viewModel.loading.value = false
            }
        }
    }
}
