package people

import app.tmdb.model.SearchResult
import java.io.Serializable

/** A person of a paged list (popular people, search); knownFor holds the titles they are known for. */
data class Person(
    @JvmField val id: Int,
    @JvmField val gender: Int,
    @JvmField val popularity: Float,
    @JvmField val adult: Boolean,
    @JvmField val name: String,
    @JvmField val profilePath: String,
    @JvmField val knownForDepartment: String,
    @JvmField val knownFor: List<SearchResult>
) : Serializable
