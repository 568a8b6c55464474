/*
 * Adapts the injected data source's list and item calls to the PeopleApi contract by returning
 * that source's flow with a catch stage appended. Values the source emits pass through unchanged.
 * Only an exception thrown upstream is turned into one final emitted Result, after which the flow
 * completes normally instead of failing. HTTP errors become Result.Error carrying the status, I/O
 * errors become Result.Failure carrying the throwable, and any other exception becomes
 * Result.Error built from its message. No state is kept between calls, so the methods may be
 * called in any order.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.collection2.Collect
import app.collection2.CollectDetails
import app.collection2.CollectEdit
import app.collection2.CollectResults
import app.flow.Result
import app.gateway.SettingsApi
import app.model2.ApiError
import app.response.CollectResponse
import collect.dto.CollectCreateDto
import collect.dto.CollectEditDto
import collect.dto.CollectItemsDto
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.PeopleApi
import retrofit2.HttpException

/**
 * The data source is the only dependency and is shared by all eight methods; each request, and the
 * result type it emits, comes from it.
 */
class CollectRepositoryImpl(
    private val dataSource: SettingsApi
) : PeopleApi {

    override suspend fun insertItems(
        items: CollectItemsDto,
        listId: String,
    ): Flow<Result<CollectResults>> {

        // An HttpException maps to ApiError(message(), code()), so a 404 response yields code 404.
        // The else branch uses message.toString(), so a null message becomes the text "null". It
        // also uses the exception's hashCode as the code, so that number is not an HTTP status.
        return dataSource.insertItems(items, listId)
            .catch { e ->
                when (e) {
                    is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                    is IOException -> emit(Result.Failure(data = null, throwable = e))
                    else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
                }
            }
    }

    /**
     * Same mapping as insertItems. An exception thrown by a collector downstream of catch is not
     * intercepted here and still reaches the caller.
     */
    override suspend fun deleteV4List(listId: String): Flow<Result<Unit>> {
        return dataSource.deleteV4List(listId).catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(data = null, throwable = e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }
    }

    /**
     * The page number is passed to the source unchanged, with no range check in this method.
     */
    override suspend fun getV4ListId(listId: String, page: Int): Flow<Result<CollectDetails>> {
        return dataSource.getV4ListId(listId, page).catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(data = null, throwable = e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }
    }

    /**
     * The catch stage only adds results for failures; values the source emits successfully keep
     * whatever Result it built.
     */
    override suspend fun getV4Lists(page: Int): Flow<Result<CollectResponse>> {
        return dataSource.getV4Lists(page).catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(data = null, throwable = e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }
    }

    override suspend fun removeItems(
        items: CollectItemsDto,
        listId: String,
    ): Flow<Result<CollectResults>> {

        // Same mapping as insertItems, applied to the removal call with the same items and listId
        // arguments.
        return dataSource.removeItems(items, listId)
            .catch { e ->
                when (e) {
                    is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                    is IOException -> emit(Result.Failure(data = null, throwable = e))
                    else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
                }
            }
    }

    override suspend fun createV4List(dto: CollectCreateDto, flag: Boolean): Flow<Result<Collect>> {
        return dataSource.createV4List(dto).catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(data = null, throwable = e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }
    }

    /**
     * The listId and editDto go to the source in that order.
     */
    override suspend fun editV4List(listId: String, editDto: CollectEditDto): Flow<Result<CollectEdit>> {
        return dataSource.editV4List(listId, editDto).catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(data = null, throwable = e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }
    }

    /**
     * On failure this still emits a Result with null data, so callers must check the Result
     * subtype rather than rely on data.
     */
    override suspend fun cleanV4List(listId: String): Flow<Result<Unit>> {
        return dataSource.cleanV4List(listId).catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(data = null, throwable = e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }
    }
}
