@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package app.movie2

import app.response.ImageResponse
import app.tmdb.model.Image
import com.google.gson.annotations.SerializedName

data class ImageDetailsDto(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("backdrops") val backdrops: List<ImageDto>? = emptyList(),
    @SerializedName("logos") val logos: List<ImageDto>? = emptyList(),
    @SerializedName("posters") val posters: List<ImageDto>? = emptyList(),
    @SerializedName("profiles") val profiles: List<ImageDto>? = emptyList(),
    @SerializedName("stills") val stills: List<ImageDto>? = emptyList()
) {

    data class ImageDto(
        @SerializedName("file_path") val url: String? = "",
        @SerializedName("height") val height: Float? = 0f,
        @SerializedName("width") val width: Float? = 0f,
    ) {
        /**
         * Arguments are positional in the order url, height, width.
         */
        fun toDomain(): Image = Image(
            url ?: "",
            height ?: 0f,
            width ?: 0f
        )
    }

    /**
     * A null list maps to an empty list, so JSON with two backdrops and a null posters field gives
     * two backdrop Images and zero posters.
     */
    fun toDomain(): ImageResponse = ImageResponse(
        id = id ?: 0,
        backdrops = backdrops?.map { it.toDomain() } ?: emptyList<Image>(),
        logos = logos?.map { it.toDomain() } ?: emptyList<Image>(),
        posters = posters?.map { it.toDomain() } ?: emptyList<Image>(),
        profiles = profiles?.map { it.toDomain() } ?: emptyList<Image>(),
        stills = stills?.map { it.toDomain() } ?: emptyList<Image>()
    )
}
