/*
 * Wraps the TV flows from the injected RowStore (details, recommendations, similar titles, season
 * and episode details, paged and genderId lists) as CompanyApi results, turning any exception
 * raised upstream into a Result value rather than letting it reach the collector. Each method
 * returns the store's flow with a catch operator appended. That catch sends HttpException to
 * Result.Error with the HTTP message and code, IOException to Result.Failure carrying the
 * throwable, and anything else to Result.Error with its message text and hash code. Only getTv
 * also touches the RemoteDataSource, recording a flag through applyCommon before the catch.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.flow.Flow.Companion.applyCommon
import app.flow.Result
import app.gateway.RowStore
import app.repository.RemoteDataSource
import app.response.TvResponse
import app.tv.model.TvDetails
import app.tv.model.TvSeasonDetails
import app.tv.model.TvSeasonEpisodeDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.CompanyApi
import retrofit2.HttpException
import java.io.IOException

/**
 * Each override forwards its arguments to the RowStore method of the same name unchanged; the
 * class keeps no state beyond its two constructor collaborators.
 */
class TvRepositoryImpl(
    private val dataSource: RowStore,
    private val dataStorage: RemoteDataSource
) : CompanyApi {

    /**
     * The catch operator only sees exceptions thrown upstream of it, by the RowStore flow; an
     * exception thrown inside the downstream collector is not turned into a Result. After catch
     * emits its single Result the flow completes, so a collector gets at most one error value and
     * nothing after it.
     */
    override suspend fun getTvDetails(key: String): Flow<Result<TvDetails>> {
        return dataSource.getTvDetails(key).catch {
            // Example: a 404 response surfaces as an HttpException and becomes Result.Error(data =
            // null, ApiError(message(), 404)), while a dropped connection is an IOException and
            // becomes Result.Failure that keeps the throwable for the caller.
            when (it) {
                is HttpException -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message(),
                            it.code()
                        )
                    )
                )

                is IOException -> emit(
                    app.flow.Result.Failure(data = null, throwable = it)
                )

                else -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message.toString(),
                            it.hashCode()
                        )
                    )
                )

            }
        }
    }

    /**
     * Returns a TvResponse for the given tvId; no range check is made on tvId here.
     */
    override suspend fun getTvRecommend(
        key: String,
        tvId: Int
    ): Flow<Result<TvResponse>> {
        return dataSource.getTvRecommend(key, tvId).catch {
            when (it) {
                is HttpException -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message(),
                            it.code()
                        )
                    )
                )
                is IOException -> emit(
                    app.flow.Result.Failure(data = null, throwable = it)
                )
                else -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message.toString(),
                            it.hashCode()
                        )
                    )
                )

            }
        }
    }

    /**
     * Unlike getTvSeasonDetails, this call also takes a seasonNumber and yields
     * TvSeasonEpisodeDetails.
     */
    override suspend fun getTvSeasonEpisodeDetails(
        key: String,
        tvId: Int,
        seasonNumber: Int
    ): Flow<Result<TvSeasonEpisodeDetails>> {
        // Both tvId and seasonNumber go through to getTvSeasonEpisodeDetails unchanged. Errors map the same way as
        // in the other calls.
        return dataSource.getTvSeasonEpisodeDetails(key, tvId, seasonNumber).catch {
            when (it) {
                is HttpException -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message(),
                            it.code()
                        )
                    )
                )
                is IOException -> emit(
                    app.flow.Result.Failure(data = null, throwable = it)
                )
                else -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message.toString(),
                            it.hashCode()
                        )
                    )
                )

            }
        }
    }

    /**
     * Same shape as getTvRecommend: key and tvId in, a TvResponse out, exceptions mapped by the
     * catch below.
     */
    override suspend fun getTvSimilar(
        key: String,
        tvId: Int
    ): Flow<Result<TvResponse>> {
        return dataSource.getTvSimilar(key, tvId).catch {
            // In the else branch a throwable with no message gives the text "null", because
            // toString on a null String? returns that. The code is the throwable object's
            // hashCode, so it is not an HTTP status and differs from one occurrence to the next.
            when (it) {
                is HttpException -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message(),
                            it.code()
                        )
                    )
                )
                is IOException -> emit(
                    app.flow.Result.Failure(data = null, throwable = it)
                )
                else -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message.toString(),
                            it.hashCode()
                        )
                    )
                )

            }
        }
    }

    /**
     * page is forwarded as given. This is the only method here that also writes to the
     * RemoteDataSource.
     */
    override suspend fun getTv(
        key: String,
        page: Int
    ): Flow<Result<TvResponse>> {
        // The catch further down is chained after applyCommon. Errors from getTv are therefore
        // still turned into a Result.
        return dataSource.getTv(key, page).applyCommon {
            // Remember that the user has opened the home screen
            if (!dataStorage.isCached("user_open_home")) {
                // The isCached check skips this write once the key is present, so later getTv
                // calls do not store the value again.
                dataStorage.saveValue("user_open_home", "yes")
            }
        }.catch {
            // Same three-way mapping as the other methods, so paging failures reach the caller as
            // Result.Error or Result.Failure, not as a thrown exception.
            when (it) {
                is HttpException -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message(),
                            it.code()
                        )
                    )
                )
                is IOException -> emit(
                    app.flow.Result.Failure(data = null, throwable = it)
                )
                else -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message.toString(),
                            it.hashCode()
                        )
                    )
                )

            }
        }
    }

    /**
     * Takes only tvId, with no season number, and yields TvSeasonDetails.
     */
    override suspend fun getTvSeasonDetails(key: String, tvId: Int): Flow<Result<TvSeasonDetails>> {
        return dataSource.getTvSeasonDetails(key, tvId).catch {
            when (it) {
                is HttpException -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message(),
                            it.code()
                        )
                    )
                )
                is IOException -> emit(
                    app.flow.Result.Failure(data = null, throwable = it)
                )
                else -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message.toString(),
                            it.hashCode()
                        )
                    )
                )

            }
        }
    }

    /**
     * Returns a TvResponse like getTv, but keyed by genderId instead of a page number.
     */
    override suspend fun getTvByGender(
        key: String,
        genderId: Int
    ): Flow<Result<TvResponse>> {
        // genderId is passed to getTvByGender as given. Errors map the same way as in the other calls.
        return dataSource.getTvByGender(key, genderId).catch {
            // data is null in every branch, so a caller receiving an error or failure from this
            // mapping has no payload to fall back on.
            when (it) {
                is HttpException -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message(),
                            it.code()
                        )
                    )
                )
                is IOException -> emit(
                    app.flow.Result.Failure(data = null, throwable = it)
                )
                else -> emit(
                    app.flow.Result.Error(
                        data = null, error = app.model2.ApiError(
                            it.message.toString(),
                            it.hashCode()
                        )
                    )
                )

            }
        }
    }
}
