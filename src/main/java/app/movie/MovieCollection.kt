package app.movie

import java.io.Serializable

/** The collection a movie belongs to (belongs_to_collection). */
data class MovieCollection(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val posterPath: String,
    @JvmField val backdropPath: String
) : Serializable
