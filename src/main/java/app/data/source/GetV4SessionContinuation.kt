package app.data.source

import app.auth2.AuthToken
import app.auth2.AuthV4Token
import app.flow.Result
import app.model2.ApiError
import tokendto.AuthTokenDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AuthDataSourceImpl.getV4Session(authToken: AuthToken): Flow<Result<AuthV4Token>> = flow {
    val response = v4.createAccessToken(
        body = AuthTokenDto(
            authToken.requestToken,
        ),
    )
    when (response.code()) {
        in 200..300 -> emit(Result.Success(response.body()!!.toDomain(), null))
        in 500..504 -> emit(Result.Failure(response.body()?.toDomain(), Exception()))
        401 -> emit(Result.InvalidToken(response.body()?.toDomain()))
        else -> {
            // Any other status carries an error description in the error body
            val error = Gson().fromJson(
                response.errorBody()!!.string(),
                object : TypeToken<ApiError>() {}.type,
            ) as ApiError
            // Unlike the other branches, the body is not read here, so the Error carries null data
            // beside the parsed ApiError.
            emit(Result.Error(null, error))
        }
    }
}
