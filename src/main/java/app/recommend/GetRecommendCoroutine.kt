package app.recommend

import app.eventloop.CoroutineScope
import app.model.MediaKind
import flows.CatchFlow2
import flows.SafeFlow
import flowutil.launchIn

internal class GetRecommendCoroutine(private val type: MediaKind, private val viewModel: RecommendViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.useCase
        // Only movies and TV shows load recommendations. Any other kind returns without launching
        // anything.
        val flowOf = when (type) {
            MediaKind.MOVIE -> {
                // Movie passes four nulls and suggestion 0. TV passes five nulls and suggestion 1.
                // Both request page 1.
                val flow = useCase.getMovieRecommend(null, null, null, null, useCase.getRecommend.api.getSearchSuggestion(0), 1)
                val coroutine = GetRecommendResultCoroutine(viewModel)
                val loading = ShowLoadingCoroutine(viewModel)
                // The movie handler casts to MovieResponse, so it must stay paired with this flow.
                SafeFlow({ loading(it) }, CatchFlow2(flow) { coroutine(it) })
            }
            MediaKind.TV_SHOW -> {
                val flow = useCase.getTvRecommend(null, null, null, null, null, useCase.getRecommend.api.getSearchSuggestion(1), 1)
                SafeFlow({ ShowLoadingFallbackCoroutine(viewModel)(it) }, CatchFlow2(flow) { GetRecommendFallbackResultCoroutine(viewModel)(it) })
            }
            else -> return
        }
        // Nothing is collected until the flow is launched in the given scope.
        flowOf.launchIn(scope)
    }
}
