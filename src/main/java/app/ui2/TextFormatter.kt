package app.ui2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Texts of list rows: dates in the device's long form, ratings with one decimal. */
class TextFormatter {
    companion object {
        /** "2021-03-05" becomes "March 5, 2021" in US English; text that does not parse stays as it is. */
        fun formatDate(string: String): String =
            if (string.isNotBlank()) {
                try {
                    DateFormat.getDateInstance(DateFormat.LONG).format(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(string) as Date)
                } catch (e: Exception) {
                    string
                }
            } else string

        /** 7.25 becomes "7.3" (in the device's number format). */
        fun formatRating(rating: Float): String = String.format("%.1f", rating)
    }
}
