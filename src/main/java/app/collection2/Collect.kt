/*
 * Holds one serializable collection record and, once at construction, turns its createdAt text
 * into a display date stored next to the raw fields.
 */
package app.collection2

import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Collect(
    var itemCount: Int,
    val rating: Float,
    val revenue: Float,
    var `public`: Int,
    val id: Int,
    var name: String,
    val updateAt: String,
    val createdAt: String,
    var description: String,
    val backdropPath: String,
) : Serializable {
    // createdAt as a localized long date; left unchanged when blank or unparsable
    val formattedCreatedAt: String

    init {
        var formatted: String = createdAt
        if (createdAt.isNotEmpty()) {
            if (!createdAt.isBlank()) {
                try {
                    // Locale.ROOT keeps parsing of the numeric pattern independent of the device
                    // locale; parse reads from the start of the text, so trailing text after the
                    // date part does not cause an error.
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                    val date = formatter.parse(createdAt) as Date
                    // The long style uses the device's default locale, so the same record formats
                    // differently across locales.
                    val dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG)
                    formatted = dateFormat.format(date)
                } catch (e: Exception) {
                }
            }
        }
        // Assigned after the try so the val is always set; any parse error leaves the raw
        // createdAt text.
        formattedCreatedAt = formatted
    }
}
