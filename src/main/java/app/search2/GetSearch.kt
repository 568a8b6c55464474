/*
 * Passes query, language and page straight to the API's search and shifts the upstream work onto
 * the IO dispatcher.
 */
package app.search2

import app.flow.Result
import app.response.SearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.api.CollectionApi

class GetSearch(private val repository: CollectionApi) {
    suspend fun search(query:String,language:String,page:Int): Flow<Result<SearchResponse>> {
        return repository.search(query,language,page).flowOn(Dispatchers.IO)
    }
}
