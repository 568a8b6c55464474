package ui.recommend

import app.movie.Movie
import app.tv.model.Tv

/** A row of the recommendation list: a movie or a TV show, with the fields the row shows. */
sealed class RecommendItem {
    data class Movie(
        val title: String,
        val releaseDate: String,
        val posterPath: String,
        val voteAverage: Float,
        val movie: app.movie.Movie,
        val overview: String,
    ) : RecommendItem()

    data class Tv(
        val title: String,
        val overview: String,
        val releaseDate: String,
        val voteAverage: Float,
        val tv: app.tv.model.Tv,
        val posterPath: String,
    ) : RecommendItem()
}
