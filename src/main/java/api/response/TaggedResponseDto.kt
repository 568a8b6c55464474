/*
 * Converts a paged Gson-read list of tagged media into the domain TaggedResponse, pairing each
 * nested search record's domain form with its media type string.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package api.response

import app.response.TaggedResponse
import app.tmdb.model.TaggedMedia
import com.google.gson.annotations.SerializedName

internal data class TaggedResponseDto(
    @SerializedName("page") val currentPage: Int? = 0,
    @SerializedName("results") val results: List<TaggedDto>? = arrayListOf(),
    @SerializedName("total_pages") val totalPage: Int? = currentPage,
    @SerializedName("total_results") val totalResults: Int? = totalPage,
) {
    fun toDomain(): TaggedResponse = TaggedResponse(
        currentPage = currentPage ?: 0,
        results = results?.map { tag ->
            val item = tag.media ?: SearchResponseDto.SearchDto()
            TaggedMedia(
                item.toDomain("movie"),
                mediaType = tag.mediaType.orEmpty()
            )
        } as MutableList<TaggedMedia>,
        totalPage = totalPage ?: 0,
        totalResults = totalResults ?: 0
    )

    data class TaggedDto(
        @SerializedName("media") val media: SearchResponseDto.SearchDto? = SearchResponseDto.SearchDto(),
        @SerializedName("media_type") val mediaType: String? = ""
    )
}
