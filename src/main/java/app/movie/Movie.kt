package app.movie

import java.io.Serializable

/**
 * A movie of a paged list (popular, search, discover, account lists). It travels in intents and
 * bundles, so it is Serializable.
 */
data class Movie(
    @JvmField val id: Int,
    @JvmField val voteCount: Int,
    @JvmField val voteAverage: Float,
    @JvmField val title: String,
    @JvmField val backdropPath: String,
    @JvmField val posterPath: String,
    @JvmField val originalTitle: String,
    @JvmField val originalLanguage: String,
    @JvmField val overview: String,
    @JvmField val releaseDate: String,
    @JvmField val video: Boolean,
    @JvmField val adult: Boolean,
    @JvmField val popularity: Float,
    @JvmField val genreIds: List<Int>
) : Serializable
