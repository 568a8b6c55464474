package app.category

import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import entity.PeopleFavoriteRequest

/**
 * The person page's favourite button: removes the person from the favourites when they are one,
 * else adds them.
 */
class FavoriteToggleAction(private val fragment: PeopleTableFragment, private val isFavorite: Boolean) : () -> Unit {
    override fun invoke() {
        val person = fragment.person ?: return
        if (isFavorite) fragment.viewModel.removePeopleFromFavorite(person.id)
        else fragment.viewModel.setPeopleAsFavorite(PeopleFavoriteRequest(person.id, person.profilePath, person.name))
    }
}

