/*
 * Checks both sign-in flows and sign-out through WebApi's helpers and the auth and profile
 * repositories. The v3 session id and the v4 access token must be stored under their keys. Signing
 * out must remove them and leave the revoked token unusable.
 */
package app.data

import androidx.room.Room
import app.data.repository.CollectRepositoryImpl
import app.data.repository.ProfileRepositoryImpl
import app.data.source.CollectDataSourceImpl
import app.data.source.ListDataSource
import app.database.source.ProfileDatabaseImpl
import app.flow.Result
import com.torletix.tmdb.feature.data.local.database_room.DatabaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val web = WebApi()

    @Test
    fun v3SessionIsCreatedAndStored() = runBlocking {
        val session = web.signInV3()
        assertTrue(session.isNotEmpty())
        // The session id returned is the same value that is stored under user_token.
        assertEquals(session, web.storage.fetchName("user_token"))
    }

    @Test
    fun v4AccessTokenIsCreatedAndStoredWithItsAccount() = runBlocking {
        val access = web.signInV4()
        // The v4 token is stored with a Bearer prefix, ready to use as an Authorization header
        // value.
        assertEquals("Bearer $access", web.storage.fetchName("user_v4_token"))
        // The account id that comes with the access token is stored under user_v4_access.
        assertEquals("64f0a1b2c3d4e5f607182930", web.storage.fetchName("user_v4_access"))
    }

    @Test
    fun signOutDeletesTheV3SessionAndRevokesTheV4Token() = runBlocking {
        web.signInV3()
        web.signInV4()
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        val profile = ProfileRepositoryImpl(ListDataSource(web.storage, web.api), ProfileDatabaseImpl(database), web.storage)
        val lists = CollectRepositoryImpl(CollectDataSourceImpl(web.v4, web.storage))
        // Read before signing out, because revoking the token removes it from storage.
        val v4Token = web.storage.fetchName("user_v4_token")

        // The v4 token is revoked before the v3 logout, and each call's key is checked as gone
        // right after it.
        assertTrue((web.auth.deleteV4Session().first() as Result.Success).data)
        assertFalse(web.storage.isCached("user_v4_token"))
        assertTrue((profile.getLogout().first() as Result.Success).data)
        assertFalse(web.storage.isCached("user_token"))
        // the revoked token no longer opens the lists
        web.storage.saveValue("user_v4_token", v4Token)
        web.storage.saveValue("user_v4_access", "64f0a1b2c3d4e5f607182930")
        // The server rejects the revoked token, which the repository reports as InvalidToken.
        assertTrue(lists.getV4Lists(1).first() is Result.InvalidToken)
        database.close()
    }
}
