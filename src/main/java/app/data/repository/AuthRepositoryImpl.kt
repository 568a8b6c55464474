/*
 * Wraps each auth call from the data source in a flow whose thrown exceptions are turned into
 * emitted Result values by catch, so collectors get failures as items rather than exceptions. The
 * session calls also write returned tokens into dataStorage under fixed string keys inside
 * applyCommon. That block sits upstream of catch, so a failure while saving is converted the same
 * way as a network failure.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.auth2.AuthToken
import app.auth2.AuthV4Token
import app.auth2.RequestToken
import app.auth2.SessionToken
import app.auth2.V4Redirect
import app.flow.Flow.Companion.applyCommon
import app.flow.Result
import app.gateway.DataSource
import app.model2.ApiError
import app.repository.RemoteDataSource
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.MovieApi

/**
 * Network flows come from dataSource and stored tokens go to dataStorage; the class holds no state
 * of its own between calls.
 */
class AuthRepositoryImpl(
    private val dataSource: DataSource,
    private val dataStorage: RemoteDataSource
): MovieApi {

    // Errors are turned into results: HTTP errors and other failures become Error, I/O problems become Failure.
    override fun getRequestToken(): Flow<Result<RequestToken>> = dataSource.observeItems()
        .catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(null, e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }


    /**
     * Exceptions from deleteItem's flow and from the saveValue calls in the block below both reach
     * this catch. Once catch emits its Result, the flow completes.
     */
    override suspend fun getV4Session(body: AuthToken): Flow<Result<AuthV4Token>> = dataSource.deleteItem(body).applyCommon {
        // The stored value carries the "Bearer " prefix, so an access token abc is saved as
        // "Bearer abc", already in bearer header form.
        dataStorage.saveValue("user_v4_token", "Bearer ${it.accessToken}")
        dataStorage.saveValue("user_v4_access", it.accountId)
    }.catch { e ->
        when (e) {
            is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
            is IOException -> emit(Result.Failure(null, e))
            else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
        }
    }

    override suspend fun getNewSession(body: AuthToken): Flow<Result<SessionToken>> = dataSource.fetchItem(body).applyCommon {
        // Only the raw session id is stored, under user_token, a key separate from the two v4
        // keys.
        dataStorage.saveValue("user_token", it.sessionId)
    }.catch { e ->
        when (e) {
            is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
            is IOException -> emit(Result.Failure(null, e))
            else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
        }
    }

    /**
     * Revokes the v4 access token; once it is revoked the two stored v4 keys are deleted.
     */
    override suspend fun deleteV4Session(): Flow<Result<Boolean>> = dataSource.deleteV4Session().applyCommon {
        dataStorage.fetchDetails("user_v4_token")
        dataStorage.fetchDetails("user_v4_access")
    }.catch { e ->
        when (e) {
            is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
            is IOException -> emit(Result.Failure(null, e))
            else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
        }
    }

    /**
     * The return type is inferred from saveItem. The catch branches emit Result values, so that
     * flow's element type must accept them.
     */
    override suspend fun getV4Auth(body: V4Redirect) = dataSource.saveItem(body)
        .catch { e ->
            when (e) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(e.message(), e.code())))
                is IOException -> emit(Result.Failure(null, e))
                else -> emit(Result.Error(data = null, error = ApiError(e.message.toString(), e.hashCode())))
            }
        }

}
