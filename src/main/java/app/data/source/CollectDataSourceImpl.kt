/*
 * Wraps the remote list service as a SettingsApi: each method reads stored credentials from
 * RemoteDataSource, makes one call on TmdbListService inside a cold flow, and emits exactly one
 * Result chosen by HTTP status. Status 200..300 gives Success, 500..504 gives Failure with a bare
 * Exception, 401 gives InvalidToken, and every other status gives Error with an ApiError parsed
 * from the error body. Nothing runs until the flow is collected, and each collection repeats the
 * request. createV4List hands its own collector to fetchCollection, so what it emits on success
 * comes from a second listing call, not from the create response.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import api.tmdb.TmdbListService
import app.collection2.Collect
import app.collection2.CollectDetails
import app.collection2.CollectEdit
import app.collection2.CollectResults
import app.flow.Result
import app.gateway.SettingsApi
import app.model2.ApiError
import app.repository.RemoteDataSource
import app.response.CollectResponse
import app.ui2.MovieListAdapter
import collect.dto.CollectCreateDto
import collect.dto.CollectEditDto
import collect.dto.CollectItemsDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state of its own. Credentials are fetched inside each flow block, so a token stored
 * after the flow was built is still used when it is collected.
 */
class CollectDataSourceImpl(private val v4Api: TmdbListService, private val dataStorage: RemoteDataSource) : SettingsApi {
    override fun getV4Lists(page: Int): Flow<Result<CollectResponse>> = flow {
        // The user_v4_access value is passed as the second argument and the user_v4_token value as
        // the first, the same order fetchCollection uses for getAccountLists.
        val id = dataStorage.fetchName("user_v4_access") as String
        val sessionId = dataStorage.fetchName("user_v4_token") as String

        val response = v4Api.getAccountLists(sessionId, id, page)
        val statusCode = response.raw().code
        val listResponse = response.body()

        when {
            // The range includes both 200 and 300. Other 3xx and 4xx codes except 401 fall to the
            // else branch. If a matching response has no body, the !! throws inside the flow, and
            // the collector sees an exception instead of a Result.
            statusCode in 200..300 -> emit(Result.Success(listResponse!!.toDomain(), null))
            // Only 500 to 504 count as a server failure, so 505 and above are parsed as an
            // ApiError in the else branch. The Exception has no message, so callers can tell this
            // case apart only by the Result subtype.
            statusCode in 500..504 -> emit(Result.Failure(listResponse?.toDomain(),Exception()))
            statusCode == 401 -> emit(Result.InvalidToken(listResponse?.toDomain()))
            else -> emit(
                Result.Error(
                    listResponse?.toDomain(),
                    JsonParser.parseJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<ApiError>() {}.type,
                    ) as ApiError
                )
            )
        }
    }

    /**
     * Needs only the v4 token, because the target list is named by listId. No account id is read.
     */
    override fun insertItems(items: CollectItemsDto, listId: String): Flow<Result<CollectResults>> = flow {
        val sessionId = dataStorage.fetchName("user_v4_token") as String

        val response = v4Api.addListItems(sessionId, listId, items)
        val statusCode = response.raw().code
        val listResponse = response.body()

        when {
            statusCode in 200..300 -> emit(Result.Success(listResponse!!.toDomain(), null))
            statusCode in 500..504 -> emit(Result.Failure(listResponse?.toDomain(),Exception()))
            statusCode == 401 -> emit(Result.InvalidToken(listResponse?.toDomain()))
            else -> emit(
                Result.Error(
                    listResponse?.toDomain(),
                    JsonParser.parseJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<ApiError>() {}.type,
                    ) as ApiError
                )
            )
        }
    }

    /**
     * Uses the same status mapping as insertItems, but the else branch decodes the error through
     * the generic parseJson<ApiError>, using the Type taken from MovieListAdapter, rather than a
     * TypeToken followed by a cast.
     */
    override fun removeItems(list: CollectItemsDto, listId: String): Flow<Result<CollectResults>> = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.removeListItems(userToken, listId, list)
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(data = response.body()!!.toDomain(), message = null)
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    throwable = Exception()
                )
            )
            401 -> emit(
                Result.InvalidToken(data = response.body()?.toDomain())
            )
            else -> {
                emit(
                    Result.Error(
                        data = response.body()?.toDomain(),
                        error = JsonParser.parseJson<ApiError>(
                            response.errorBody()!!.string(), MovieListAdapter().type
                        )
                    )
                )
            }
        }
    }

    /**
     * Reads both stored values before the request, because the success branch needs the access
     * value as the account argument of the follow-up listing call.
     */
    override fun createV4List(dto: CollectCreateDto): Flow<Result<Collect>> = flow {
        val accessToken: String = dataStorage.fetchName("user_v4_access")
        val sessionID: String = dataStorage.fetchName("user_v4_token")
        // Only the token goes into createList, and its response body is never read. Whatever
        // Collect is emitted comes from fetchCollection.
        val response = v4Api.createList(
            authorization = sessionID,
            body = dto,
        )
        when (response.code()) {
            // On success the collection is reloaded and emitted into this collector
            in 200..300 -> fetchCollection(sessionId = sessionID, token = accessToken)
            in 500..504 -> emit(Result.Failure(null, Exception()))
            // Error branches emit null data.
            401 -> emit(Result.InvalidToken(null))
            else -> {
                // Any other status carries an error description in the error body
                val error = Gson().fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<ApiError>() {}.type,
                ) as ApiError
                emit(Result.Error(null, error))
            }
        }
    }

    override fun editV4List(
        listId: String,
        request: CollectEditDto
    ): Flow<Result<CollectEdit>> = flow {
        // collector is this FlowCollector under another name, so collector.emit behaves the same
        // as a bare emit.
        val collector = this
        val token = dataStorage.fetchName("user_v4_token")

        val response = v4Api.updateList(token, listId, request)

        when (response.code()) {
            in 200..300 -> collector.emit(
                Result.Success(request.toDomain(), null) //TODO returning a result without any API check from user input, might be an issue
            )
            in 500..504 -> collector.emit(
                Result.Failure(request.toDomain(), Exception())
            )
            401 -> collector.emit(
                Result.InvalidToken(request.toDomain())
            )
            else -> {
                // The Type from MovieListAdapter is passed straight to parseJson. The following as
                // ApiError throws ClassCastException if the parsed object is of another class.
                val type = MovieListAdapter().type
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.string(),
                    type
                ) as ApiError

                collector.emit(
                    Result.Error(data = request.toDomain(), error = error)
                )
            }
        }
    }

    /**
     * Fetches one page of a single list's details. Data comes from the response body, so outside
     * the Success branch it is null whenever the body is absent.
     */
    override fun getV4ListId(
        listId: String,
        page: Int
    ): Flow<Result<CollectDetails>> = flow {
        val collector = this
        val token = dataStorage.fetchName("user_v4_token")

        val response = v4Api.getList(
            token,
            listId,
            page
        )

        when (response.code()) {
            in 200..300 -> collector.emit(
                Result.Success(response.body()!!.toDomain(), null)
            )
            in 500..504 -> collector.emit(
                Result.Failure(response.body()?.toDomain(), Exception())
            )
            401 -> collector.emit(
                Result.InvalidToken(data = response.body()?.toDomain())
            )
            else -> {
                val type = MovieListAdapter().type
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.string(),
                    type
                ) as ApiError

                collector.emit(
                    Result.Error(data = response.body()?.toDomain(), error = error)
                )
            }
        }
    }

    /**
     * The parameter listName is sent as the listId argument of clearList. Every result carries
     * Unit, so only the Result subtype reports the outcome.
     */
    override fun cleanV4List(listName: String): Flow<Result<Unit>> = flow {
        val accessToken: String = dataStorage.fetchName("user_v4_token")
        val response = v4Api.clearList(
            authorization = accessToken,
            listId = listName,
        )
        // Unlike deleteV4List, the else branch here decodes the error body with a new Gson
        // instance and an ApiError TypeToken rather than through JsonParser.
        when (response.code()) {
            in 200..300 -> emit(Result.Success(Unit, null))
            in 500..504 -> emit(Result.Failure(Unit, Exception()))
            401 -> emit(Result.InvalidToken(Unit))
            else -> {
                // Any other status carries an error description in the error body
                val error = Gson().fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<ApiError>() {}.type,
                ) as ApiError
                emit(Result.Error(Unit, error))
            }
        }
    }

    /**
     * Follows the cleanV4List pattern with deleteList, but decodes error bodies through JsonParser
     * using the MovieListAdapter Type.
     */
    override fun deleteV4List(
        listId: String
    ): Flow<Result<Unit>> = flow {
        val collector = this
        val token = dataStorage.fetchName("user_v4_token")

        val response = v4Api.deleteList(token, listId)

        when (response.code()) {

            in 200..300 -> collector.emit(
                Result.Success(Unit, null)
            )

            in 500..504 -> collector.emit(
                Result.Failure(Unit, Exception())
            )

            401 -> collector.emit(
                Result.InvalidToken(data = Unit)
            )

            else -> {
                val type = MovieListAdapter().type
                val error: ApiError = JsonParser.parseJson(
                    response.errorBody()!!.string(),
                    type
                ) as ApiError

                collector.emit(
                    Result.Error(data = Unit, error = error)
                )
            }
        }
    }

    /**
     * Written as an extension on the caller's FlowCollector so it can emit into createV4List's
     * flow from a separate function. It loads page 1 of the account lists and emits only their
     * first entry, or null when the page has no results. For example, page 1 holding lists [A, B]
     * yields Success(A), and an empty page yields Success(null).
     */
    private suspend fun FlowCollector<Result<Collect>>.fetchCollection(sessionId: String, token: String) {
        val response = v4Api.getAccountLists(sessionId, token, 1)
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(
                    data = response.body()!!.toDomain().results.firstOrNull(), message = null
                )
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain()?.results?.firstOrNull(),
                    throwable = Exception()
                )
            )
            // A 401 on this follow-up call surfaces from createV4List as InvalidToken even though
            // the create request itself succeeded.
            401 -> emit(
                Result.InvalidToken(
                    data = response.body()?.toDomain()?.results?.firstOrNull()
                )
            )
            else -> {
                emit(
                    Result.Error(
                        data = response.body()?.toDomain()?.results?.firstOrNull(),
                        error = JsonParser.parseJson<ApiError>(
                            response.errorBody()!!.string(), MovieListAdapter().type
                        )
                    )
                )
            }
        }
    }
}
