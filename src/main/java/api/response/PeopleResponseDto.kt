@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")

package api.response

import people.Person
import app.response.PeopleResponse
import com.google.gson.annotations.SerializedName

data class PeopleResponseDto(
    @SerializedName("results")
    val results: List<PeopleDto>? = arrayListOf(),
    @SerializedName("total_results")
    private val totalResults: Int? = 0,
    @SerializedName("total_pages")
    private val totalPage: Int? = 0,
    @SerializedName("page")
    private val currentPage: Int? = 0
) {
    fun toDomain(): PeopleResponse {
        // The paging keys are renamed on the way: totalPage becomes totalPages and currentPage
        // becomes page, and each is 0 when null.
        return PeopleResponse(
            results = results?.map { peopleDto ->
                Person(
                    id = peopleDto.id ?: 0,
                    gender = peopleDto.gender ?: 0,
                    popularity = peopleDto.popularity ?: 0f,
                    adult = peopleDto.adult ?: false,
                    name = peopleDto.name ?: "",
                    profilePath = peopleDto.imgProfile ?: "",
                    knownForDepartment = peopleDto.knowByDepartment ?: "",
                    knownFor = peopleDto.knowFor?.map { it.toDomain("") }!!
                )
            } as MutableList<Person>,
            totalResults = totalResults ?: 0,
            totalPages = totalPage ?: 0,
            page = currentPage ?: 0
        )
    }

    /**
     * One person entry. imgProfile, knowByDepartment and knowFor are read from profile_path,
     * known_for_department and known_for.
     */
    data class PeopleDto(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("gender")
        val gender: Int? = 0,
        @SerializedName("popularity")
        val popularity: Float? = 0f,
        @SerializedName("adult")
        val adult: Boolean? = false,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("profile_path")
        val imgProfile: String? = "",
        @SerializedName("known_for_department")
        val knowByDepartment: String? = "",
        @SerializedName("known_for")
        val knowFor: List<SearchResponseDto.SearchDto>? = emptyList()
    )
}
