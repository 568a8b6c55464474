package production

import com.google.gson.annotations.SerializedName

/** A production country as the web API sends it. */
data class ProductionCountryDto(
    @JvmField @SerializedName("iso_3166_1") val isoCode: String? = "",
    @JvmField @SerializedName("name") val name: String? = ""
)
