@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package api.response

import app.response.SearchResponse
import app.tmdb.model.SearchResult
import com.google.gson.annotations.SerializedName

/**
 * All constructor defaults let Gson build the object without arguments, so keys missing from the
 * body keep these values; explicit JSON nulls still come through, hence the nullable types.
 */
data class SearchResponseDto(
    @SerializedName("results")
    val results: List<SearchDto>? = mutableListOf(),
    @SerializedName("total_results")
    val totalResults: Int? = 0,
    @SerializedName("total_pages")
    val totalPage: Int? = 0,
    @SerializedName("page")
    val currentPage: Int? = 0
) {
    data class SearchDto(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("popularity") val popularity: Float? = 0F,
        @SerializedName("media_type") val mediaType: String? = "",
        @SerializedName("backdrop_path") val backdropPath: String? = "",
        @SerializedName("poster_path") val posterPath: String? = "",
        @SerializedName("adult") val adult: Boolean? = false,
        @SerializedName("overview") val overview: String? = "",
        @SerializedName("genre_ids") val genreIds: List<Int>? = emptyList(),
        @SerializedName("original_language") val originalLanguage: String? = "",
        @SerializedName("vote_average") val voteAverage: Float? = 0F,
        @SerializedName("vote_count") val voteCount: Int? = 0,
        @SerializedName("episode_count") val episodeCount: Int? = 0,

        @SerializedName("release_date") val releaseDate: String? = "",
        @SerializedName("original_title") val originalTitle: String? = "",
        @SerializedName("title") val title: String? = "",
        @SerializedName("video") val video: Boolean? = false,

        @SerializedName("first_air_date") val firstAirDate: String? = "",
        @SerializedName("origin_country") val originalCountry: List<String>? = emptyList(),
        @SerializedName("original_name") val originalName: String? = "",

        @SerializedName("character") val character: String? = "",
        @SerializedName("department") val department: String? = "",
        @SerializedName("job") val job: String? = "",
        @SerializedName("name") val name: String? = "",
        @SerializedName("known_for") val knownFor: List<Any?>? = emptyList(),
        @SerializedName("known_for_department") val knownForDepartment: String? = "",
        @SerializedName("profile_path") val profilePath: String? = "",
        @SerializedName("gender") val gender: Int? = 0
    ) {
        // media is used only when media_type is the empty string; a null media_type stays empty,
        // so with media "tv" an entry with "" becomes "tv" but one with null becomes "". Every
        // other field is a plain null-to-default copy.
        fun toDomain(media: String): SearchResult {
            return SearchResult(
                id            = id ?: 0,
                popularity    = popularity ?: 0F,
                // an empty media type falls back to the requested one
                mediaType     = if(mediaType == null) "" else mediaType.ifEmpty { media },
                backdropPath  = backdropPath ?: "",
                posterPath    = posterPath ?: "",
                adult         = adult ?: false,
                overview      = overview ?: "",
                genreIds      = genreIds ?: emptyList(),
                originalLanguage = originalLanguage ?: "",
                voteAverage   = voteAverage ?: 0F,
                voteCount     = voteCount ?: 0,
                episodeCount  = episodeCount ?: 0,
                releaseDate   = releaseDate ?: "",
                originalTitle = originalTitle ?: "",
                title         = title ?: "",
                video         = video ?: false,
                firstAirDate  = firstAirDate ?: "",
                originalCountry = originalCountry ?: emptyList(),
                originalName  = originalName ?: "",
                character     = character ?: "",
                department    = department ?: "",
                job           = job ?: "",
                name          = name ?: "",
                knownFor      = knownFor ?: emptyList(),
                knownForDepartment = knownForDepartment ?: "",
                profilePath   = profilePath ?: "",
                gender        = gender ?: 0
            )
        }
    }


    /**
     * The same media is applied to every entry, and results keep their order from the body; paging
     * values default to 0 when null.
     */
    fun toDomain(media: String) = SearchResponse(
        results = results?.map { it.toDomain(media) } as MutableList<SearchResult>,
        totalResults = totalResults ?: 0,
        totalPages = totalPage ?: 0,
        page = currentPage ?: 0
    )
}
