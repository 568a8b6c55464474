@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package api.response

import app.response.TvResponse
import app.tv.model.Tv
import com.google.gson.annotations.SerializedName

data class TvResponseDto(
    @SerializedName("results") val results: List<TvDto>? = arrayListOf(),
    @SerializedName("total_results") val totalResults: Int? = 0,
    @SerializedName("total_pages") val totalPage: Int? = 0,
    @SerializedName("page") val currentPage: Int? = 0
) {
    fun toDomain(): TvResponse {
        // Null numbers become 0 or 0f, null strings become empty and null lists become empty, so a
        // record carrying only an id still yields a complete Tv.
        val items = results?.map { tv ->
            Tv(
                tvId = tv.id ?: 0,
                voteCount = tv.voteCount ?: 0,
                voteAverage = tv.voteAverage ?: 0f,
                tvName = tv.name.orEmpty(),
                foreground = tv.foreground.orEmpty(),
                description = tv.description.orEmpty(),
                background = tv.background.orEmpty(),
                type = tv.type.orEmpty(),
                releaseDate = tv.releaseDate.orEmpty(),
                language = tv.language.orEmpty(),
                originalName = tv.originalName.orEmpty(),
                popularity = tv.popularity ?: 0f,
                countries = tv.countries.orEmpty(),
                genres = tv.genres.orEmpty()
            )
        }
        // The paging values pass through unchanged apart from null becoming 0; totalPage lands in
        // totalPages and currentPage in page.
        return TvResponse(
            results = items as MutableList<Tv>,
            totalResults = totalResults ?: 0,
            totalPages = totalPage ?: 0,
            page = currentPage ?: 0
        )
    }

    /**
     * Several JSON keys are renamed here: poster_path is foreground, backdrop_path is background,
     * overview is description and first_air_date is releaseDate.
     */
    data class TvDto(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("vote_count") val voteCount: Int? = 0,
        @SerializedName("vote_average") val voteAverage: Float? = 0f,
        @SerializedName("name") val name: String? = "",
        @SerializedName("poster_path") val foreground: String? = "",
        @SerializedName("overview") val description: String? = "",
        @SerializedName("backdrop_path") val background: String? = "",
        @SerializedName("media_type") val type: String? = "",
        @SerializedName("first_air_date") val releaseDate: String? = "",
        @SerializedName("original_language") val language: String? = "",
        @SerializedName("original_name") val originalName: String? = "",
        @SerializedName("popularity") val popularity: Float? = 0f,
        @SerializedName("origin_country") val countries: List<String>? = emptyList(),
        @SerializedName("genre_ids") val genres: List<Int>? = emptyList()
    )
}
