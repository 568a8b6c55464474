package app.data.repository

import app.flow.Result
import app.gateway.MessageSender
import app.model2.ApiError
import app.response.SearchResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.CollectionApi
import coroutine.HttpException

class SearchRepositoryImpl(
    private val dataSource: MessageSender
) :
    CollectionApi {

    /**
     * A failure in sendMessage emits one Error or Failure and then completes, so the collector
     * never sees the exception.
     */
    override suspend fun search(
        query: String,
        category: String,
        page: Int
    ): Flow<Result<SearchResponse>> = dataSource.sendMessage(
        query = query,
        category = category,
        page = page
    )
        .catch { throwable ->
            when (throwable) {
                is HttpException -> emit(
                    Result.Error(
                        exception = ApiError(
                            statusMessage = throwable.message(),
                            statusCode = throwable.code()
                        )
                    )
                )

                is IOException -> emit(
                    Result.Failure(throwable = throwable)
                )

                else -> {
                    // If the message is null, statusMessage is the text "null". statusCode is the
                    // throwable's hashCode, not a response code.
                    emit(
                        Result.Error(
                            exception = ApiError(
                                statusMessage = throwable.message.toString(),
                                statusCode = throwable.hashCode()
                            )
                        )
                    )
                }
            }
        }
}
