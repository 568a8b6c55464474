package app.production

import java.io.Serializable

/** A production country. */
data class Country(@JvmField val isoCode: String, @JvmField val name: String) : Serializable
