/*
 * A sealed set of list entries, each wrapping one model, so the adapter's when expressions over it
 * are exhaustive.
 */
package app.ui.list

import people.Person
import app.movie.Movie
import app.tv.model.Tv

/**
 * Items shown by [WishlistAdapter].
 */
sealed class ListItem {
    class AccountItem(@JvmField val data: Movie) : ListItem()
    class MediaItem(@JvmField val data: Person) : ListItem()
    class ChatItem(@JvmField val data: Tv) : ListItem()
}
