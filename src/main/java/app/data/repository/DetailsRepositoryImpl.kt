/*
 * Turns each flow from the injected data source into one that reports upstream failures as Result
 * values instead of throwing. Every method forwards its arguments unchanged and attaches the same
 * catch mapping. Once an error value is emitted the flow completes, so a collector sees at most
 * one error and nothing after it.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.flow.Result
import app.gateway.QueryApi
import app.model.ContentKind
import app.model.MediaKind
import app.model2.ApiError
import app.model2.MediaStates
import app.response.CollectionResponse
import app.response.MovieResponse
import app.response.ReviewsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.TvApi
import retrofit2.HttpException
import java.io.IOException

/**
 * Holds no state besides dataSource, so calls are independent of one another.
 */
class DetailsRepositoryImpl(private val dataSource: QueryApi) :
    TvApi {

    /**
     * An HttpException becomes Result.Error with the HTTP status text and code, so a 404 response
     * gives code 404. An IOException becomes Result.Failure holding the throwable. Anything else
     * becomes Result.Error with the message, or the text "null" when there is none, and the
     * throwable's hash code in place of a status code.
     */
    override suspend fun getCollectionDetails(tvId: Int): Flow<Result<CollectionResponse>> =
        dataSource.getCollectionDetails(tvId)
            .catch { e ->
                when (e) {
                    is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                    is IOException -> emit(Result.Failure(data = null, throwable = e))
                    else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
                }
            }

    /**
     * Uses the same error mapping as getCollectionDetails, passing both ids in the given order.
     */
    override suspend fun getKeywords(tvId: Int, seasonNumber: Int): Flow<Result<MovieResponse>> =
        dataSource.getKeywords(tvId, seasonNumber)
            .catch { e ->
                when (e) {
                    is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                    is IOException -> emit(Result.Failure(data = null, throwable = e))
                    else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
                }
            }

    /**
     * All four arguments are forwarded without checks, and errors map as in getCollectionDetails.
     */
    override suspend fun getReviews(
        token: String,
        userScore: Int,
        mediaType: MediaKind,
        lang: String
    ): Flow<Result<ReviewsResponse>> =
        dataSource.getReviews(token, userScore, mediaType, lang)
            .catch { e ->
                when (e) {
                    is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                    is IOException -> emit(Result.Failure(data = null, throwable = e))
                    else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
                }
            }

    /**
     * Uses the same mapping as the other methods, but takes a ContentKind where getReviews takes a
     * MediaKind.
     */
    override suspend fun getAccountStates(
        tvId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        mediaType: ContentKind
    ): Flow<Result<MediaStates>> =
        dataSource.getAccountStates(tvId, seasonNumber, episodeNumber, mediaType)
            .catch { e ->
                when (e) {
                    is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                    is IOException -> emit(Result.Failure(data = null, throwable = e))
                    else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
                }
            }
}
