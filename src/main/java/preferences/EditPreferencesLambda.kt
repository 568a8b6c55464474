/*
 * Edits preferences by copying the current map into a MutablePreferences, letting the transform
 * change it, then returning it for storage.
 */
package preferences

import datastore.DataStore

suspend fun DataStore<Preferences>.EditPreferencesLambda(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {

    return updateData { prefs ->

        val mutableCopy = MutablePreferences(
            prefs.asMap().toMutableMap(),
            false
        )

        transform(mutableCopy)

        mutableCopy
    }
}
