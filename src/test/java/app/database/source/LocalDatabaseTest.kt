/*
 * Exercises the Room-backed local stores against a real database file under Robolectric. Each test
 * builds a DatabaseImpl through database(), wraps it in one or more store classes and checks what
 * those stores read back. database() records every instance in opened, so the @After hook closes
 * them all. Every build uses the same file name, local.db, so reopening within one test reaches
 * the rows written earlier in it. The last test writes an older-version file by hand before
 * database() runs, so Room must migrate that file instead of creating a new one.
 */
package app.database.source

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.account2.AccountDetails
import app.account2.Avatar
import app.account2.Gravatar
import app.account2.Tmdb
import app.flow.Result
import app.model.MediaKind
import app.model2.HistoryItem
import app.model2.Recommendation
import app.response.GenderResponse
import app.tmdb.model.Gender
import com.torletix.tmdb.feature.data.local.database_room.DatabaseImpl
import entity.PeopleFavoriteRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import migration.Migrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    /**
     * The Robolectric application, used both by Room and to find the database path in the
     * migration test.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every database built here, closed in close(); the reopening test removes its first entry
     * itself so that instance is not closed twice.
     */
    private val opened = mutableListOf<DatabaseImpl>()

    // Built as app/di/DatabaseDefinition does: a named file with the migrations 1 to 8.
    private fun database(): DatabaseImpl = Room.databaseBuilder(context, DatabaseImpl::class.java, "local.db")
        .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5,
            Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8)
        .build().also { opened += it }

    /**
     * Closes each database still listed, including one reopened in the same test.
     */
    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun genresAreCachedPerKindAndReadBack() = runBlocking {
        val genres = GenderDatabaseImpl(database())
        // Before any save, the movie read yields Result.Error, so an empty cache reads as an error
        // rather than an empty list.
        assertTrue(genres.observeMovieGenres().first() is Result.Error)

        // Movie and TV genres are saved separately; the TV read below holds only 10765, so the two
        // kinds do not mix.
        genres.saveMovieGender(GenderResponse(listOf(Gender(28, "Action", ""), Gender(35, "Comedy", ""))))
        genres.saveTvGenres(GenderResponse(listOf(Gender(10765, "Sci-Fi & Fantasy", ""))))

        val movie = genres.observeMovieGenres().first() as Result.Success
        // Read back in the order saved: 28, then 35.
        assertEquals(listOf(28, 35), movie.data.genres.map { it.id })
        assertEquals("Comedy", movie.data.genres[1].name)
        val tv = genres.observeTvGenres().first() as Result.Success
        assertEquals(listOf(10765), tv.data.genres.map { it.id })
    }

    @Test
    fun historyKeepsTheNewest50ByMediaId() = runBlocking {
        val history = HistoryDatabaseImpl(database())
        // Adds ids 1001 to 1055, collecting first() of each returned flow before the next call.
        for (i in 1..55) history.addFavorite(item(1000 + i)).first()
        // Seeing a kept title again moves it to the top instead of adding a second entry.
        history.addFavorite(item(1010)).first()

        // Worked case: 55 adds against a limit of 50 drop the five oldest (1001 to 1005), and
        // re-adding 1010 moves it to the top. The list therefore starts 1010, 1055, 1054 and ends
        // with 1006.
        val ids = history.getFavorites().first().map { it.id }
        assertEquals(50, ids.size)
        assertEquals(listOf(1010, 1055, 1054), ids.take(3))
        assertEquals(1006, ids.last())
        // The MediaKind enum is stored and read back, not only the id.
        assertEquals(MediaKind.MOVIE, history.getFavorites().first()[0].mediaType)
    }

    @Test
    fun favouritePeopleAreAddedListedAndRemoved() = runBlocking {
        val people = PeopleDatabaseImpl(database())
        // The returned flow reports true once the person is stored.
        assertTrue(people.setPeopleAsFavorite(PeopleFavoriteRequest(31, "/hanks.jpg", "Tom Hanks")).first())
        people.setPeopleAsFavorite(PeopleFavoriteRequest(5, "/ada.jpg", "Ada")).first()

        // Sorted by id because the test does not rely on the order the list comes back in.
        val listed = people.getPeopleFavoriteList().first().sortedBy { it.id }
        assertEquals(listOf(5, 31), listed.map { it.id })
        assertEquals("Tom Hanks", listed[1].name)
        assertEquals("/hanks.jpg", listed[1].profilePath)
        assertTrue(people.getPeopleFavorite(31).first())

        // Delete reports true; afterwards the lookup is false and only id 5 remains.
        assertTrue(people.deletePeople(31).first())
        assertFalse(people.getPeopleFavorite(31).first())
        assertEquals(listOf(5), people.getPeopleFavoriteList().first().map { it.id })
    }

    @Test
    fun profileAndRecommendationSurviveReopening() = runBlocking {
        // The account carries a nested avatar; the equality check after reopening needs every
        // field, nested ones included, to round-trip.
        val account = AccountDetails(42, "ada", Avatar(Gravatar("h1"), Tmdb("/a.png")), "en", "GB", "Ada L", false)
        ProfileDatabaseImpl(database()).insertAccount(account)
        // opened[0] is the same instance the profile store used, so both writes go into one file
        // before it is closed.
        RecommendDatabaseImpl(opened[0]).setRecommend(Recommendation(0, "12,-,16", "7"))
        // removeAt takes the instance out of opened, so close() will not close it again.
        opened.removeAt(0).close()

        val reopened = database()
        assertEquals(account, (ProfileDatabaseImpl(reopened).getAccount().first() as Result.Success).data)
        // The stored "12,-,16" is expected back as "?with_genres=12,16": the "-" entry is left out
        // and the query prefix is added.
        assertEquals("?with_genres=12,16", RecommendDatabaseImpl(reopened).getSearchSuggestion(0))
        ProfileDatabaseImpl(reopened).deleteAccount()
        // After deleteAccount the read turns to Result.Error, as an empty genre cache does.
        assertTrue(ProfileDatabaseImpl(reopened).getAccount().first() is Result.Error)
    }

    @Test
    fun olderFileGetsTheMissingTablesAndKeepsItsRows() = runBlocking {
        // The path Room will use for "local.db"; mkdirs because the databases folder may not exist
        // yet.
        val file = context.getDatabasePath("local.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // Only the people table, with the columns the people store reads.
            it.execSQL("CREATE TABLE `people` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("INSERT INTO people VALUES (9, '/x.jpg', 'Kept')")
            // At version 5, opening through database() needs the migrations from 5 up to 8, which
            // it adds.
            it.version = 5
        }
        val db = database()
        // The hand-written row 9 survives the migrations.
        assertTrue(PeopleDatabaseImpl(db).getPeopleFavorite(9).first())
        // This write succeeds only if the migrations created the history table.
        HistoryDatabaseImpl(db).addFavorite(item(77)).first()
        assertEquals(listOf(77), HistoryDatabaseImpl(db).getFavorites().first().map { it.id })
    }

    /**
     * Fixed fields apart from the id, all of kind MOVIE.
     */
    private fun item(id: Int) = HistoryItem(id, "Title $id", 7.5f, "2020-01-01", "/i.jpg", MediaKind.MOVIE, "/b.jpg", 100f)
}
