/*
 * Writes history items to the store behind getMovieService and reads them back as a list. It
 * converts between the model HistoryItem and the entity of the same name. Both operations are cold
 * flows, so nothing touches the store until a flow is collected. Reading turns the stored type
 * string back into a MediaKind.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.database.source

import data.repository.ListRepository
import entity.HistoryItem as HistoryItemEntity
import app.model.MediaKind
import app.model2.HistoryItem
import app.repository.DataSourceProvider
import kotlinx.coroutines.flow.flow

class HistoryDatabaseImpl(private val database: DataSourceProvider
) : ListRepository {

    /**
     * Each collection of this flow repeats the delete and the insert in order, then emits Unit
     * once.
     */
    override fun addFavorite(media: HistoryItem) = flow {
        // Remove the earlier entry for this item before storing it again
        database.getMovieService().deleteByEntityId(media.id)
        // The entity's first field is 0, and entityId holds media.id, which is the key
        // deleteByEntityId matches on.
        database.getMovieService()
            .insert(arrayOf(
                HistoryItemEntity(0,
                    media.id,
                    media.title,
                    media.rating,
                    media.releaseDate,
                    media.image,
                    media.mediaTypeName,
                    media.backdrop,
                    media.voteCount
                )
            ))
        database.getMovieService().clear()
        emit( Unit )
    }

    override fun getFavorites() = flow {
        // When getAll returns null, orEmpty turns it into an empty list, so an empty list is
        // emitted.
        val result = database.getMovieService().getAll()
            ?.map {
                // "movie" maps to MOVIE and "people" maps to PEOPLE. Any other stored string,
                // including null or unknown values, falls through to TV.
                HistoryItem(
                    id = it.entityId,
                    title = it.title,
                    rating = it.rating,
                    releaseDate = it.releaseDate,
                    image = it.image,
                    mediaType = when(it.type){
                        "movie" -> MediaKind.MOVIE
                        "people" -> MediaKind.PEOPLE
                        else -> MediaKind.TV
                    },
                    backdrop = it.backdrop,
                    voteCount = it.voteCount
                )
            }.orEmpty()
        emit(result)
    }

}
