package app.production

import java.io.Serializable

/** A production company or a TV network. */
data class Company(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val logoPath: String,
    @JvmField val originCountry: String
) : Serializable
