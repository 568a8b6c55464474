package app.data.source

import app.account2.AccountDetails
import app.flow.Result
import app.model2.ApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ListDataSource.getAccountDetails(): Flow<Result<AccountDetails>> = flow {
    val sessionID: String = dataStorage.fetchName("user_token")
    val response = api.getAccountDetails(
        sessionId = sessionID,
    )
    // Ranges are inclusive, so 300 counts as success, while a status such as 404 or 505 falls to
    // the else branch.
    when (response.code()) {
        in 200..300 -> emit(Result.Success(response.body()!!.toDomain(), null))
        in 500..504 -> emit(Result.Failure(response.body()?.toDomain(), Exception()))
        401 -> emit(Result.InvalidToken(response.body()?.toDomain()))
        else -> {
            val data = response.body()?.toDomain()
            // Any other status carries an error description in the error body
            val error = Gson().fromJson(
                response.errorBody()!!.string(),
                object : TypeToken<ApiError>() {}.type,
            ) as ApiError
            emit(Result.Error(data, error))
        }
    }
}
