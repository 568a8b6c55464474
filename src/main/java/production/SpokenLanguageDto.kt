package production

import app.production.Language
import com.google.gson.annotations.SerializedName

/** A spoken language as the web API sends it. */
data class SpokenLanguageDto(
    @SerializedName("iso_639_1") val iso: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("english_name") val englishName: String? = ""
) {
    fun toDomain() = Language(iso.orEmpty(), name.orEmpty(), englishName.orEmpty())
}
