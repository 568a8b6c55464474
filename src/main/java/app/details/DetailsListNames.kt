package app.details

import app.movie.Movie
import app.tv.model.Tv

/** The backdrops under the name the list taps read them. */
val Movie.backgroundPicture: String
    get() = backdropPath

val Tv.backgroundPicture: String
    get() = background
