@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.account

import app.account2.AccountDetails;
import app.account2.Avatar;
import app.account2.Gravatar;
import app.account2.Tmdb;

import com.google.gson.annotations.SerializedName

data class AccountDetailsDto(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("avatar")
    val avatar: AvatarDto? = AvatarDto(),
    @SerializedName("iso_639_1")
    val language: String? = "",
    @SerializedName("iso_3166_1")
    val country: String? = "",
    @SerializedName("username")
    val completeName: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("include_adult")
    val adult: Boolean? = false
) {
  /**
   * A null id becomes 0, null strings become empty, a null adult flag becomes false, and a null
   * avatar is replaced by an empty AvatarDto before it is converted.
   */
  fun toDomain() = AccountDetails(
      accountId = id ?: 0,
      name = name.orEmpty(),
      avatar = (avatar ?: AvatarDto()).toDomain(),
      language = language.orEmpty(),
      country = country.orEmpty(),
      completeName = completeName.orEmpty(),
      adult = adult ?: false
  )

  data class AvatarDto(
      @SerializedName("gravatar")
      val gravatar: GravatarDto? = GravatarDto(),
      @SerializedName("tmdb")
      val tmdb: TmdbDto? = TmdbDto()
  ) {
    // A null gravatar or tmdb part is replaced by an empty DTO, so its hash or image path comes
    // out as an empty string.
    fun toDomain() = Avatar(
        gravatar = Gravatar(hash = (gravatar ?: GravatarDto()).hashCode.orEmpty()),
        tmdb = Tmdb(imagePath = (tmdb ?: TmdbDto()).imagePath.orEmpty())
    )

    data class GravatarDto(
        @SerializedName("hash")
        val hashCode: String? = ""
    )

    data class TmdbDto(
        @SerializedName("avatar_path")
        val imagePath: String? = ""
    )
  }
}
