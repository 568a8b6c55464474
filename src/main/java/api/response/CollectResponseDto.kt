@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package api.response

import app.collection2.Collect
import app.response.CollectResponse
import com.google.gson.annotations.SerializedName

data class CollectResponseDto (
    @SerializedName("results")
    private val results: List<CollectDto>? = arrayListOf(),
    @SerializedName("total_results")
    private val totalResults: Int? = 0,
    @SerializedName("total_pages")
    private val totalPage: Int? = 0,
    @SerializedName("page")
    private val currentPage: Int? = 0
) {
    /**
     * Each Collect field falls back to 0, 0f or an empty string, so no null reaches the domain.
     * The mapped results are copied into a mutable list.
     */
    fun toDomain(): CollectResponse {
        // A missing result list yields an empty list
        val collectResultsDomain = results?.map { collectDto ->
            Collect(
                itemCount = collectDto.itemCount ?: 0,
                rating = collectDto.rating ?: 0f,
                revenue = collectDto.revenue ?: 0f,
                `public` = collectDto.public ?: 0,
                id = collectDto.id ?: 0,
                name = collectDto.name ?: "",
                updateAt = collectDto.updateAt ?: "",
                createdAt = collectDto.createdAt ?: "",
                description = collectDto.description ?: "",
                backdropPath = collectDto.backdropPath ?: ""
            )
        }?.toMutableList() ?: mutableListOf()

        // The paging counts follow the same rule, so a null total_pages, for example, is passed on
        // as totalPages = 0, and the field named totalPage here becomes totalPages in the domain.
        return CollectResponse(
            results = collectResultsDomain,
            totalResults = totalResults ?: 0,
            totalPages = totalPage ?: 0,
            currentPage = currentPage ?: 0
        )
    }

    data class CollectDto (
        @SerializedName("number_of_items")
        val itemCount: Int? = 0,
        @SerializedName("average_rating")
        val rating: Float? = 0f,
        @SerializedName("revenue")
        val revenue: Float? = 0f,
        @SerializedName("public")
        val `public`: Int? = 0,
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("updated_at")
        val updateAt: String? = "",
        @SerializedName("created_at")
        val createdAt: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("backdrop_path")
        val backdropPath: String? = ""
    )
}
