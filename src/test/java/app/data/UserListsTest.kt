/*
 * Takes one v4 user list through its whole life with CollectRepositoryImpl: create, add a movie
 * and a show, remove the show, rename, clear and delete. After each step it reads back the list's
 * items or the account's list names. The account starts with one list, and the name checks rely on
 * the order the server returns.
 */
package app.data

import app.data.repository.CollectRepositoryImpl
import app.data.source.CollectDataSourceImpl
import app.flow.Result
import collect.dto.CollectCreateDto
import collect.dto.CollectEditDto
import collect.dto.CollectItemsDto
import collect.dto.CollectItemsDto.CollectItemDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserListsTest {
    @get:Rule val web = WebApi()

    @Test
    fun listsAreCreatedFilledEditedClearedAndDeleted() = runBlocking {
        web.signInV4()
        val lists = CollectRepositoryImpl(CollectDataSourceImpl(web.v4, web.storage))
        // Reads page 1 of the account's lists and keeps only their names.
        suspend fun names() = (lists.getV4Lists(1).first() as Result.Success).data.results.map { it.name }
        assertEquals(listOf("Rainy day picks"), names())

        // The new list is reported back: the account's newest list.
        val created = (lists.createV4List(CollectCreateDto("Noir nights", "en", "US", "Rain and neon", false), false).first() as Result.Success).data
        assertEquals("Noir nights", created.name)
        // The later repository calls take the list id as a string.
        val id = created.id.toString()
        // Each item is given as a media type and an id string, here a movie and a show.
        val added = (lists.insertItems(CollectItemsDto(listOf(CollectItemDto("movie", "1012", ""), CollectItemDto("tv", "2006", ""))), id).first() as Result.Success).data
        // Every item must report success, not just the call as a whole.
        assertTrue(added.results.all { it.success })
        // The items come back in the order they were added, the movie before the show.
        assertEquals(listOf(1012, 2006), (lists.getV4ListId(id, 1).first() as Result.Success).data.results.map { it.id })

        assertTrue(lists.removeItems(CollectItemsDto(listOf(CollectItemDto("tv", "2006", ""))), id).first() is Result.Success)
        assertEquals(listOf(1012), (lists.getV4ListId(id, 1).first() as Result.Success).data.results.map { it.id })
        assertTrue(lists.editV4List(id, CollectEditDto("Noir", "Rain", true)).first() is Result.Success)
        // The renamed list appears first, ahead of the list the account started with.
        assertEquals(listOf("Noir", "Rainy day picks"), names())
        assertTrue(lists.cleanV4List(id).first() is Result.Success)
        // Clearing empties the items but keeps the list, which is deleted next.
        assertEquals(emptyList<Int>(), (lists.getV4ListId(id, 1).first() as Result.Success).data.results.map { it.id })
        assertTrue(lists.deleteV4List(id).first() is Result.Success)
        // Only the starting list remains.
        assertEquals(listOf("Rainy day picks"), names())
    }
}
