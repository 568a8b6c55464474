package app.data.source

import app.api.tmdb.CollectService
import app.flow.Result
import app.gateway.SettingsApi
import app.model2.ApiError
import app.repository.RemoteDataSource
import collect.dto.CollectCreateDto
import collect.dto.CollectEditDto
import collect.dto.CollectItemsDto
import kotlinx.coroutines.flow.flow

/**
 * Every override uses the same status mapping. Codes 200 through 300 inclusive give Success, 500
 * through 504 give Failure with a fresh Exception, and 401 gives InvalidToken. Anything else, for
 * example 404 or 505, falls to Error. Outside Success, data comes from body() through safe calls,
 * so it is null when no body was sent.
 */
class CollectDataSourceImpl(
    v4: CollectService,
    dataStorage: RemoteDataSource
): SettingsApi {
    /**
     * Every request in this class goes through this service.
     */
    private val v4Api = v4
    /**
     * Only read here, to fetch the token by key before each request.
     */
    private val dataStorage = dataStorage


    /**
     * Sends addNewList to createAccountNewList. A success code with a null body makes the !!
     * throw, so the flow ends with a NullPointerException instead of emitting a Result.
     */
    override fun setFlag(addNewList: CollectCreateDto) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.createAccountNewList(userToken, addNewList)
        // Branches are tried top to bottom, but 401 overlaps neither range, so its position does
        // not change the outcome.
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(response.body()!!.toDomain())
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    exception = Exception()
                )
            )
            401 -> emit(
                Result.InvalidToken(data = response.body()?.toDomain())
            )
            else -> {
                // Codes such as 301 or 404 land here, and the error body's character stream is
                // handed to JsonParser.parseJson typed as ApiError. If errorBody() is null, the !!
                // throws and the flow fails.
                emit(
                    Result.Error(
                        data = response.body()?.toDomain(),
                        error = JsonParser.parseJson<ApiError>(
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }

    /**
     * Passes the literal 1 as the third argument and keeps only the first converted entry of
     * results. An empty results list gives Success with null data rather than an error.
     */
    override fun getSetting(accountId: String) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.getAccountLists(userToken, accountId, 1)
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(
                    data = response.body()!!.toDomain().results.firstOrNull()
                )
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain()?.results?.firstOrNull(),
                    exception = Exception()
                )
            )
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
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }

    

    /**
     * The id is sent as its decimal string, so 42 becomes "42".
     */
    override fun getPreset(listId: Int) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.getListDetails(userToken, listId.toString())
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(data = response.body()!!.toDomain())
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    exception = Exception()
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
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends list to removeListItems; in the service call listId comes before the body, unlike this
     * method's parameters.
     */
    override fun removeItems(list: CollectItemsDto, listId: String) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.removeListItems(userToken, listId, list)
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(data = response.body()!!.toDomain())
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    exception = Exception()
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
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }

    /**
     * Calls the service's clearList for listId with a body built by clearList(confirm = true), so
     * every collection sends the confirmation without the caller supplying it.
     */
    override fun setCount(listId: String, count: Int) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.clearList(userToken, listId, clearList(confirm = true))
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(data = response.body()!!.toDomain())
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    exception = Exception()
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
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends list as the edit payload to updateAccountList; a reply with a code from 500 to 504
     * still carries the converted body if one was sent.
     */
    override fun setValue(listId: String, list: CollectEditDto) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.updateAccountList(userToken, listId, list)
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(data = response.body()!!.toDomain())
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    exception = Exception()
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
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends list to the service's addListItems for listId, with the same Result shape as
     * removeItems.
     */
    override fun removeAlias(list: CollectItemsDto, listId: String) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.addListItems(userToken, listId, list)
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(data = response.body()!!.toDomain())
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    exception = Exception()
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
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }

    /**
     * Calls deleteAccountList with a deleteList(confirm = true) body built here. A 401 reply emits
     * InvalidToken rather than Error, so callers can react to the token without parsing an error
     * body.
     */
    override fun removeSetting(listId: String) = flow {
        val userToken = dataStorage.fetchName("user_v4_token")
        val response = v4Api.deleteAccountList(userToken, listId, deleteList(confirm = true))
        when (response.raw().code) {
            in 200..300 -> emit(
                Result.Success(data = response.body()!!.toDomain())
            )
            in 500..504 -> emit(
                Result.Failure(
                    data = response.body()?.toDomain(),
                    exception = Exception()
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
                            response.errorBody()!!.charStream()
                        )
                    )
                )
            }
        }
    }
}
