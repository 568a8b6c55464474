package app.list

import app.util.ViewFinder
import java.util.Comparator

// Descending by release date.
class TvNameComparator<T> : Comparator<T> {
    /**
     * Swapping b and a gives descending order. Other item types throw.
     */
    override fun compare(a: T, b: T): Int =
        ViewFinder.compareValues((b as ListItem.CreditItem).releaseDate, (a as ListItem.CreditItem).releaseDate)
}
