/*
 * Ignores the response it receives, then collects getLanguages, the prebuilt TV-genre network
 * flow, and discards its items.
 */
package app.data.repository

import app.response.GenderResponse
import kotlinx.coroutines.flow.collect

internal class TvGendersLocalRefresher (private val repository: GenderRepositoryImpl): suspend (GenderResponse) -> Unit {

    override suspend fun invoke(response: GenderResponse) {
        repository.getLanguages().collect()
    }
}
