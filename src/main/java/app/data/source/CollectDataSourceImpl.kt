package app.data.source

import api.tmdb.TmdbListService
import app.flow.Result
import app.model2.ApiError
import app.repository.RemoteDataSource
import collect.dto.CollectItemsDto
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.flow

class CollectDataSourceImpl(private val v4Api: TmdbListService, private val dataStorage: RemoteDataSource) {
    /**
     * Cold flow, so both stored values are read again on each collection. The account id is the v4
     * access value, passed as a String without parsing.
     */
    fun getV4Lists(page: Int) = flow {
        val id = dataStorage.fetchName("user_v4_access") as String
        val sessionId = dataStorage.fetchName("user_v4_token") as String

        val response = v4Api.getAccountLists(sessionId, id, page)
        val statusCode = response.raw().code
        val listResponse = response.body()

        // 200..300 inclusive emits Success and needs a non-null body. 500..504 emits Failure and
        // 401 emits InvalidToken. Every other code, including other 4xx codes and 505 and above,
        // needs a JSON error body, decoded as ApiError.
        when {
            statusCode in 200..300 -> emit(Result.Success(listResponse!!.toDomain()))
            statusCode in 500..504 -> emit(Result.Failure(listResponse?.toDomain(),Exception()))
            statusCode == 401 -> emit(Result.InvalidToken(listResponse?.toDomain()))
            else -> emit(
                Result.Error(
                    listResponse?.toDomain(),
                    Utils.json.parseJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<ApiError>() {}.type,
                    ) as ApiError
                )
            )
        }
    }

    fun insertItems(listId: String, items: CollectItemsDto) = flow {
        // Adding items needs only the v4 token. listId picks the target list.
        val sessionId = dataStorage.fetchName("user_v4_token") as String

        val response = v4Api.addListItems(sessionId, listId, items)
        val statusCode = response.raw().code
        val listResponse = response.body()

        when {
            statusCode in 200..300 -> emit(Result.Success(listResponse!!.toDomain()))
            statusCode in 500..504 -> emit(Result.Failure(listResponse?.toDomain(),Exception()))
            statusCode == 401 -> emit(Result.InvalidToken(listResponse?.toDomain()))
            else -> emit(
                Result.Error(
                    listResponse?.toDomain(),
                    Utils.json.parseJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<ApiError>() {}.type,
                    ) as ApiError
                )
            )
        }
    }
}
