package app.data.source

import collect.dto.CollectCreateDto
import app.flow.Result
import app.flow.Error
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CollectDataSourceImpl.createV4List(dto: CollectCreateDto): Flow<Result<Unit?>> = flow {
    // Both stored values are read up front; createList itself is authorized with the user_v4_token
    // value, while fetchCollection gets both.
    val accessToken: String = dataStorage.fetchName("user_v4_access")
    val sessionID: String = dataStorage.fetchName("user_v4_token")
    val response = v4Api.createList(
        authorization = sessionID,
        body = dto,
    )
    when (response.code()) {
        // On success the collection is reloaded and emitted into this collector
        in 200..300 -> fetchCollection(sessionId = sessionID, token = accessToken)
        in 500..504 -> emit(Result.ServerError(null, Exception()))
        // Error branches emit null, which the Unit? result type allows.
        401 -> emit(Result.Unauthorized(null))
        else -> {
            // Any other status carries an error description in the error body
            val error = Gson().fromJson(
                response.errorBody()!!.string(),
                object : TypeToken<Error>() {}.type,
            ) as Error
            emit(Result.Failure(null, error))
        }
    }
}
