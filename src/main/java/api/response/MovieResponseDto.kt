@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package api.response

import app.movie.Movie
import app.response.MovieResponse
import com.google.gson.annotations.SerializedName

data class MovieResponseDto(
    @SerializedName("results")
    val results: List<MovieDto>? = arrayListOf(),
    @SerializedName("total_results")
    private val totalResults: Int? = 0,
    @SerializedName("total_pages")
    private val totalPages: Int? = 0,
    @SerializedName("page")
    private val page: Int? = 0
) {
    fun toDomain(): MovieResponse {
        return MovieResponse(
            results = results?.map { it.toDomain() } as MutableList<Movie>,
            totalResults = totalResults ?: 0,
            totalPages = totalPages ?: 0,
            page = page ?: 0
        )
    }

    data class MovieDto(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("vote_count")
        val countVote: Int? = 0,
        @SerializedName("vote_average")
        val averageVote: Float? = 0f,
        @SerializedName("title")
        private val title: String? = "",
        @SerializedName("backdrop_path")
        val imgBackground: String? = "",
        @SerializedName("poster_path")
        val imgForeground: String? = "",
        @SerializedName("original_title")
        val originalTitle: String? = "",
        @SerializedName("original_language")
        val originalLanguage: String? = "",
        @SerializedName("overview")
        val overview: String? = "",
        @SerializedName("release_date")
        val releaseDate: String? = "",
        @SerializedName("video")
        val videoAvailable: Boolean? = false,
        @SerializedName("adult")
        val isToAdult: Boolean? = false,
        @SerializedName("popularity")
        val popularity: Float? = 0f,
        @SerializedName("genre_ids")
        private val genres: List<Int>? = emptyList()
    ) {
        /**
         * Example: an entry with a null title and no genre_ids key yields title "" and an empty
         * genreIds list, while a null video or adult becomes false.
         */
        fun toDomain(): Movie {
            return Movie(
                id = id ?: 0,
                voteCount = countVote ?: 0,
                voteAverage = averageVote ?: 0f,
                title = title ?: "",
                backdropPath = imgBackground ?: "",
                posterPath = imgForeground ?: "",
                originalTitle = originalTitle ?: "",
                originalLanguage = originalLanguage ?: "",
                overview = overview ?: "",
                releaseDate = releaseDate ?: "",
                video = videoAvailable ?: false,
                adult = isToAdult ?: false,
                popularity = popularity ?: 0f,
                genreIds = genres ?: emptyList()
            )
        }
    }
}
