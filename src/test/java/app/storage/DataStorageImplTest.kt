/*
 * Round-trips one key through DataStorageImpl on the Robolectric application: absent, then saved
 * and read, then removed.
 */
package app.storage

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStorageImplTest {

    @Test
    fun tokenIsSavedReadAndDeleted() = runBlocking {
        val storage = DataStorageImpl(RuntimeEnvironment.getApplication())
        // The key is not cached before the first save.
        assertFalse(storage.isCached("user_token"))

        storage.saveValue("user_token", "0a1b2c-session")
        assertTrue(storage.isCached("user_token"))
        assertEquals("0a1b2c-session", storage.fetchName("user_token"))
        // The encoded text differs from the plain token, yet fetchName still returns the original.
        assertNotEquals("0a1b2c-session", ValueCodec().encode("0a1b2c-session"))

        // Despite its name, fetchDetails removes the key, as the checks after it show.
        storage.fetchDetails("user_token")
        assertFalse(storage.isCached("user_token"))
        // After removal the read gives an empty string, not the saved token.
        assertEquals("", storage.fetchName("user_token"))
    }
}
