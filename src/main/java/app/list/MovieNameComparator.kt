/*
 * Sorts ListItem.CastItem values newest release date first; any other item type throws
 * ClassCastException.
 */
package app.list

import kotlin.comparisons.compareValues
import java.util.Comparator

// Descending by release date.
class MovieNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as ListItem.CastItem).releaseDate, (a as ListItem.CastItem).releaseDate)
}
