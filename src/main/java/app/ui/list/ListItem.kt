package app.ui.list

import people.Person
import app.movie.Movie
import app.tv.model.Tv

/**
 * Items shown by [WishlistAdapter].
 */
sealed class ListItem {
    /**
     * Each variant decides the view type chosen in WishlistAdapter.getItemViewType.
     */
    class AccountItem(val data: Movie) : ListItem()
    class MediaItem(val data: Person) : ListItem()
    class ChatItem(val data: Tv) : ListItem()
}
