package app.production

import java.io.Serializable

/** A spoken language. */
data class Language(@JvmField val iso: String, @JvmField val name: String, @JvmField val englishName: String) : Serializable
