/*
 * Wraps the dataSource search Flow for the CollectionApi contract, passing query, category and
 * page by name and unchanged. Its catch stage sorts failures the same way as the rating
 * repository. HttpException becomes Result.Error with status code and message, IOException becomes
 * Result.Failure keeping the exception, and anything else becomes Result.Error built from its
 * message.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.flow.Result
import app.gateway.MessageSender
import app.model2.ApiError
import app.response.SearchResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.CollectionApi
import retrofit2.HttpException

class SearchRepositoryImpl(
    private val dataSource: MessageSender
) :
    CollectionApi {

    /**
     * A failure in search emits one Error or Failure and then completes, so the collector
     * never sees the exception.
     */
    override suspend fun search(
        query: String,
        category: String,
        page: Int
    ): Flow<Result<SearchResponse>> = dataSource.search(
        query = query,
        category = category,
        page = page
    )
        .catch { throwable ->
            when (throwable) {
                is HttpException -> emit(
                    Result.Error(
                        data = null, error = ApiError(
                            throwable.message(),
                            throwable.code()
                        )
                    )
                )

                is IOException -> emit(
                    Result.Failure(data = null, throwable = throwable)
                )

                else -> {
                    // A null message becomes the text "null" here, and the code is the throwable's
                    // hashCode, not an HTTP status.
                    emit(
                        Result.Error(
                            data = null, error = ApiError(
                                throwable.message.toString(),
                                throwable.hashCode()
                            )
                        )
                    )
                }
            }
        }
}
