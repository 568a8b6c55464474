package app.seeall.viewmodel

import people.Person
import app.response.PeopleResponse

class PeopleFavoriteCollector(private val viewModel: SeeAllViewModel) {
    /**
     * Page fields are zero; a list that casts to MutableList is passed on uncopied.
     */
    suspend operator fun invoke(value: List<Person>) {
        // Favorites arrive as one list without paging, so no further pages are requested
        viewModel.publishResults(PeopleResponse(value as? MutableList<Person> ?: ArrayList(), 0, 0, 0), false)
        viewModel.enabled = false
    }
}
