@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.flow.Result
import app.model.MediaKind
import app.model2.ApiError
import app.response.VideoResponse
import app.gateway.ValueBinder
import retrofit2.HttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import network.api.ChangesApi
import java.io.IOException

class VideoRepositoryImpl(private val dataSource: ValueBinder) : ChangesApi {
    override suspend fun getVideo(
        media: MediaKind,
        id: Int,
        language: String?
    ): Flow<Result<VideoResponse>> {
        // catch sees only failures of the getVideo flow, not of downstream collectors; it emits
        // one error result and the flow then completes normally.
        return dataSource.getVideo(media, id, language)
            .catch { e -> processRequest(e) }
    }

    // Turns a failure of the upstream flow into an error result
    private suspend fun <T : Any> FlowCollector<Result<T>>.processRequest(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                emit(
                    Result.Error(
                        data = null, error = ApiError(
                            throwable.message(),
                            throwable.code()
                        )
                    )
                )
            }

            is IOException -> {
                // Network I/O failures keep the original exception rather than an ApiError.
                emit(Result.Failure(data = null, throwable = throwable))
            }

            else -> {
                // A null message becomes the text "null"; code holds the throwable's hash, not an
                // HTTP status.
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
