/*
 * Serves favourite people through the person service of DataSourceProvider. Each method returns a
 * cold flow, so no work happens until the flow is collected, and it runs again on each collection.
 */
package app.database.source

import entity.PeopleFavoriteRequest
import people.Person
import app.repository.DataSourceProvider
import data.repository.MediaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PeopleDatabaseImpl(val database: DataSourceProvider) : MediaRepository {

    override fun deletePeople(id: Int): Flow<Boolean> = flow {
        DeletePeopleContinuation(this@PeopleDatabaseImpl, id)(this)
    }

    override fun getPeopleFavoriteList(): Flow<List<Person>> = flow {
        // A null from getAll becomes an empty list, so the flow emits an empty list instead of
        // failing.
        val itemList = database.getPersonService().getAll() ?: emptyList()
        val peopleList = itemList.map { item ->
            Person(
                id = item.id,
                0,
                0f,
                false,
                name = item.name,
                profilePath = item.profilePath,
                "",
                emptyList()
            )
        }
        emit(peopleList)
    }

    override fun setPeopleAsFavorite(item: PeopleFavoriteRequest): Flow<Boolean> = flow {
        // Insert errors are not caught, so they reach the collector and true is not emitted.
        database.getPersonService().insert(arrayOf(item))
        emit(true)
    }

    override fun getPeopleFavorite(id: Int): Flow<Boolean> = flow {
        // Favourite status means only that a row with this id exists.
        val isFavorite = (database.getPersonService().getById(id) != null)
        emit(isFavorite)
    }

}
