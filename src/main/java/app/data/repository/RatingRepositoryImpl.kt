/*
 * Adapts a dataSource whose calls already return Flows to the WatchlistApi contract by turning
 * thrown errors into Result values. Each of its four operations passes its arguments unchanged to
 * the matching dataSource call and appends a catch stage. An HttpException becomes Result.Error
 * with the response message and status code. An IOException becomes Result.Failure holding the
 * exception, and any other throwable becomes Result.Error built from its message. The class keeps
 * no state beyond the dataSource, so the calls need no particular order.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.gateway.AlarmScheduler
import app.flow.Result
import app.model.ContentKind
import app.model.MediaKind
import app.model2.ApiError
import app.model2.Rating
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.WatchlistApi
import retrofit2.HttpException

/**
 * The dataSource is the only collaborator, and no result is cached between calls.
 */
class RatingRepositoryImpl(
    private val dataSource: AlarmScheduler
):WatchlistApi {

    /**
     * Season and episode numbers are forwarded as given, with no checks, so any range rules belong
     * to the dataSource. On an upstream exception the returned Flow emits exactly one Result with
     * null data and then completes instead of throwing.
     */
    override suspend fun setRating(
        mediaId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        rating: Rating,
        mediaType: ContentKind
    ): Flow<Result<Boolean>> = dataSource.setRating(
        mediaId,
        seasonNumber,
        episodeNumber,
        rating,
        mediaType
    ).catch { throwable ->
        when (throwable) {
            is HttpException -> emit(
                Result.Error(
                    data = null, error = ApiError(
                        throwable.message(),
                        throwable.code()
                    )
                )
            )

            is IOException -> emit(Result.Failure(data = null, throwable = throwable))
            else -> {
                // The fallback uses message.toString(), so a null message becomes the text "null".
                // It uses hashCode() as the code, so this value is not an HTTP status. For
                // example, an IllegalStateException with no message yields ApiError("null", its
                // hash code).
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

    /**
     * catch only sees exceptions raised upstream in the dataSource Flow. An exception thrown by
     * the collector while it handles a value still propagates to that collector.
     */
    override suspend fun deleteRating(
        mediaId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        mediaType: ContentKind
    ): Flow<Result<Boolean>> =
        dataSource.deleteRating(
            mediaId,
            seasonNumber,
            episodeNumber,
            mediaType
        ).catch { throwable ->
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
                    // As in setRating, any throwable that is neither HTTP nor I/O still reaches
                    // the collector as Result.Error rather than as an exception.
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

    /**
     * Takes a MediaKind rather than the ContentKind used by the rating calls, and passes
     * isFavorite through unchanged.
     */
    override suspend fun setAsFavorite(
        mediaId: Int,
        mediaType: MediaKind,
        isFavorite: Boolean
    ): Flow<Result<Boolean>> {
        // Values emitted before a failure have already reached the collector, and catch then
        // appends one error Result, so a collector may see a success followed by an error.
        return dataSource.setAsFavorite(
            mediaId,
            mediaType,
            isFavorite
        ).catch { throwable ->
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

    override suspend fun setToWatchlist(
        mediaId: Int,
        mediaType: MediaKind,
        isWatchlist: Boolean
    ): Flow<Result<Boolean>> {
        // The mapping matches the other three methods. Callers can treat Failure as an I/O failure
        // carrying the IOException, and Error as an HTTP or other fault carrying an ApiError.
        return dataSource.setToWatchlist(
            mediaId,
            mediaType,
            isWatchlist
        ).catch { throwable ->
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


}
