/*
 * Stores string values in a Preferences DataStore under a key built from the caller's name. Values
 * are encoded on save and decoded on fetch, so anything written by saveValue must be read back
 * through fetchName.
 */
package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.repository.RemoteDataSource
import kotlinx.coroutines.flow.first

class DataStorageImpl(private val context: Context) : RemoteDataSource {

    private companion object {
        /**
         * Declared in the companion so every instance shares one delegate, and so one DataStore,
         * for this file name.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_storage")
    }

    /**
     * A missing key yields an empty string, which still passes through decode.
     */
    override suspend fun fetchName(name: String): String =
        context.dataStore.data.first()[stringPreferencesKey(name)].orEmpty()
            .let { ValueCodec().decode(it) }

    override suspend fun fetchDetails(name: String) {
        context.dataStore.edit { it.remove(stringPreferencesKey(name)) }
    }

    /**
     * True for any stored key, even one holding an empty encoded value.
     */
    override suspend fun isCached(name: String): Boolean =
        stringPreferencesKey(name) in context.dataStore.data.first()

    override suspend fun saveValue(name: String, value: String) {
        // Values are stored encoded, so read them back through fetchName.
        context.dataStore.edit { it[stringPreferencesKey(name)] = ValueCodec().encode(value) }
    }
}
