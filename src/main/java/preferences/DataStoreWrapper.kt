package preferences

import datastore.DataStore
import kotlinx.coroutines.flow.Flow

class DataStoreWrapper(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override suspend fun updateData(
        transform: suspend (t: Preferences) -> Preferences
    ): Preferences {
        // transform must return a MutablePreferences; any other Preferences makes the cast below
        // throw and the update fail.
        return delegate.updateData { current ->
            val updated = transform(current)
            // Freeze the result so it can no longer be changed once stored
            (updated as MutablePreferences).frozen.set(true)
            updated
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
