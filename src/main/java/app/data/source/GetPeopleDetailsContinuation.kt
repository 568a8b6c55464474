/*
 * Builds a cold Flow that, once collected, fetches one person's details by id and emits a single
 * Result chosen from the HTTP status, with bodies mapped through toModel.
 */
package app.data.source

import app.flow.Result
import app.model2.ApiError
import people.PeopleDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiAccountSource.getPeopleDetails(peopleId: String): Flow<Result<PeopleDetails>> = flow {
    val response = api.getPersonDetails(peopleId = peopleId)
    // A success status with an empty body throws from the !! instead of emitting, and 500 to 504
    // emit Failure with a message-less Exception.
    when (response.code()) {
        in 200..300 -> emit(Result.Success(response.body()!!.toModel(), null))
        in 500..504 -> emit(Result.Failure(response.body()?.toModel(), Exception()))
        401 -> emit(Result.InvalidToken(response.body()?.toModel()))
        else -> {
            val data = response.body()?.toModel()
            // Any other status carries an error description in the error body
            val error = Gson().fromJson(
                response.errorBody()!!.string(),
                object : TypeToken<ApiError>() {}.type,
            ) as ApiError
            emit(Result.Error(data, error))
        }
    }
}
