package app.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val web = WebApi()

    @Test
    fun v3SessionIsCreatedAndStored() = runBlocking {
        val session = web.signInV3()
        assertTrue(session.isNotEmpty())
        assertEquals(session, web.storage.fetchName("user_token"))
    }

    @Test
    fun v4AccessTokenIsCreatedAndStoredWithItsAccount() = runBlocking {
        val access = web.signInV4()
        assertEquals("Bearer $access", web.storage.fetchName("user_v4_token"))
        assertEquals("64f0a1b2c3d4e5f607182930", web.storage.fetchName("user_v4_access"))
    }
}
