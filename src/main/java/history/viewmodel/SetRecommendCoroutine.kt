/*
 * Builds a recommendation from a movie's or TV show's genre ids and stores it through the search
 * API reached from the history view model's use case.
 */
package history.viewmodel

import app.model2.Recommendation
import app.model.MediaKind
import app.movie.Movie
import app.tv.model.Tv
import com.torletix.tmdb.feature.presentation.fragment.details.provideSearchApi
import com.torletix.tmdb.feature.presentation.fragment.details.setRecommend

object SetRecommendCoroutine {
    suspend fun setRecommend(viewModel: HistoryViewModel, type: MediaKind, item: Any) {
        // Movies get 0 as the first Recommendation value and every other kind gets 1, and any item
        // whose type is not MOVIE is cast to Tv; genre ids [28, 12] become "28,12".
        when (type) {
            MediaKind.MOVIE -> with(item as Movie) {
                val genres = genreIds
                val genre = genres.joinToString(",") { it.toString() }
                val recommendation = Recommendation(0, genre, "")
                viewModel.useCase.provideSearchApi().setRecommend(recommendation)
            }
            else -> with(item as Tv) {
                val genre = genres.joinToString(",") { it.toString() }
                val recommendation = Recommendation(1, genre, "")
                viewModel.useCase.provideSearchApi().setRecommend(recommendation)
            }
        }
    }
}
