package app.data.source

import app.flow.Result
import app.flow.Error
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CollectDataSourceImpl.cleanV4List(listName: String): Flow<Result<Unit>> = flow {
    // The token stored under user_v4_token is sent as the authorization for clearing the list.
    val accessToken: String = dataStorage.fetchName("user_v4_token")
    val response = v4Api.clearList(
        authorization = accessToken,
        listId = listName,
    )
    // Statuses of 505 or higher, and 4xx other than 401, fall to the else branch.
    when (response.code()) {
        in 200..300 -> emit(Result.Success(Unit, null))
        in 500..504 -> emit(Result.ServerError(Unit, Exception()))
        401 -> emit(Result.Unauthorized(Unit))
        else -> {
            // Any other status carries an error description in the error body
            val error = Gson().fromJson(
                response.errorBody()!!.string(),
                object : TypeToken<Error>() {}.type,
            ) as Error
            emit(Result.Failure(Unit, error))
        }
    }
}
