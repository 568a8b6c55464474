package collection.click

import app.movie.Movie
import app.ui2.DetailsNavigator
import com.torletix.tmdb.feature.presentation.fragment.collection.CollectionFragment

/** Opens the details of the clicked part of the collection. */
internal class AdapterClickListener(private val fragment: CollectionFragment) : (Movie) -> Unit {
    override fun invoke(movie: Movie) {
        DetailsNavigator.open(fragment.requireActivity(), movie)
    }
}
