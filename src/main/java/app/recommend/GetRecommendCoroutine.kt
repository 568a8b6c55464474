/*
 * Starts the movie or TV recommendation request in the given scope. It picks the use-case flow by
 * media kind and sets loading when collection starts. It then routes each emitted Result to the
 * matching handler, which fills the view model's recommendList and clears loading. Any other kind
 * returns without launching anything.
 */
package app.recommend

import kotlinx.coroutines.CoroutineScope
import app.model.MediaKind
import app.flow.Result
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn

internal class GetRecommendCoroutine(private val type: MediaKind, private val viewModel: RecommendViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.useCase
        val flowOf = when (type) {
            MediaKind.MOVIE -> {
                // The stored genres (suggestion 0 for movies, 1 for TV) are the genre filter; the
                // other filters stay null. Both request page 1.
                val flow = useCase.getMovieRecommend(useCase.getRecommend(0).replace("?with_genres=", ""), null, null, null, null, 1)
                val coroutine = GetRecommendResultCoroutine(viewModel)
                val loading = ShowLoadingCoroutine(viewModel)
                flow.onEach<Result<*>> { coroutine(it) }.onStart { loading(this) }
            }
            MediaKind.TV -> {
                // The TV request takes one more null filter than the movie request before the page
                // number.
                val flow = useCase.getTvRecommend(useCase.getRecommend(1).replace("?with_genres=", ""), null, null, null, null, null, 1)
                flow.onEach<Result<*>> { GetRecommendFallbackResultCoroutine(viewModel)(it) }.onStart { ShowLoadingFallbackCoroutine(viewModel)(this) }
            }
            else -> return
        }
        // launchIn returns at once; collection runs in the scope and stops when the scope is
        // cancelled.
        flowOf.launchIn(scope)
    }
}
