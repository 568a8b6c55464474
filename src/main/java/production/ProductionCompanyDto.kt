package production

import app.production.Company
import com.google.gson.annotations.SerializedName

/** A production company or network as the web API sends it. */
data class ProductionCompanyDto(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("logo_path") val logoPath: String? = "",
    @SerializedName("origin_country") val originCountry: String? = ""
) {
    fun toDomain() = Company(id ?: 0, name.orEmpty(), logoPath.orEmpty(), originCountry.orEmpty())
}
