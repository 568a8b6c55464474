@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package api.response

import app.response.ReviewsResponse
import com.google.gson.annotations.SerializedName
import review.Author
import review.Review

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use,
 * leaving absent keys at these defaults; an explicit JSON null still lands as null, which is why
 * every type is nullable.
 */
data class ReviewsResponseDto(
    @SerializedName("results")
    val results: List<ReviewDto>? = mutableListOf(),
    @SerializedName("total_results")
    val totalResults: Int? = 0,
    @SerializedName("total_pages")
    val totalPage: Int? = 0,
    @SerializedName("page")
    val currentPage: Int? = 0
) {
    data class ReviewDto(
        @SerializedName("author")
        val author: String? = "",
        @SerializedName("content")
        val content: String? = "",
        @SerializedName("author_details")
        val authorDetails: AuthorDto? = AuthorDto(),
        @SerializedName("created_at")
        val createdAt: String? = "",
        @SerializedName("updated_at")
        val updatedAt: String? = ""
    ) {
        data class AuthorDto(
            @SerializedName("avatar_path")
            val avatar: String? = "",
            @SerializedName("rating")
            val rating: Float? = 0f
        ) {
            /**
             * A null avatar becomes "" and a null rating becomes 0f.
             */
            fun toDomain() = Author(
                avatar = avatar ?: "",
                rating = rating ?: 0f
            )
        }
    }


    /**
     * Paging totals fall back to 0 when null, so a body without paging keys reads as page 0 of 0.
     */
    fun toDomain(): ReviewsResponse {
        return ReviewsResponse(
            results?.map {
                Review(
                    author = it.author ?: "",
                    content = it.content ?: "",
                    authorDetails = it.authorDetails?.toDomain() ?: Author("", 0f),
                    createdAt = it.createdAt ?: "",
                    updatedAt = it.updatedAt ?: ""
                )
            } as MutableList<Review>,
            totalResults = totalResults ?: 0,
            totalPages = totalPage ?: 0,
            currentPage = currentPage ?: 0
        )
    }
}
