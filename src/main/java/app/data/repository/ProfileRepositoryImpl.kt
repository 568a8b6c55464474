/*
 * Serves account, logout and per-account movie and TV list data by wrapping flows from the
 * EntryStore in one shared error mapping, so callers get Result values instead of exceptions.
 * Profile fetches write the received account into the AccountRepository and store its id under
 * "user_id" in the RemoteDataSource only when no value is cached there yet. Logout passes four
 * stored keys to fetchDetails and then deletes the local account. deleteSession reads the locally
 * stored account and, through applyCommon, runs a network profile sync that writes into the same
 * repository.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.account2.AccountDetails
import app.flow.Result
import app.flow.Flow.Companion as ResultFlow
import app.gateway.EntryStore
import app.model.AccountList
import app.model2.ApiError
import app.repository.RemoteDataSource
import app.response.MovieResponse
import app.response.TvResponse
import data.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import network.api.RatingApi
import retrofit2.HttpException
import java.io.IOException

/**
 * dataSource supplies every network-side flow here, dataBase holds the account record, and
 * dataStorage holds the keyed string values.
 */
class ProfileRepositoryImpl(
    private val dataSource: EntryStore,
    private val dataBase: AccountRepository,
    private val dataStorage: RemoteDataSource
) : RatingApi {

    override suspend fun getMyMovieListOf(
        accountList: AccountList, accountUuid: String, contentId: Int
    ): Flow<Result<MovieResponse>> {
        // catch only sees exceptions thrown upstream, in the EntryStore flow. An HTTP 404 becomes
        // Result.Error with ApiError(message, 404), and an IOException becomes Result.Failure
        // carrying it. Any other exception becomes Result.Error whose code is the exception's
        // hashCode and whose message is the text "null" when the exception has none.
        return dataSource.getMyMovieListOf(accountList, contentId = contentId).catch { error ->
            when (error) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(error.message(), error.code())))
                is IOException -> emit(Result.Failure(data = null, throwable = error))
                else -> emit(
                    (Result.Error(
                        data = null, error = ApiError(error.message.toString(), error.hashCode())
                    ))
                )
            }
        }
    }


    /**
     * Suspends until the account-details flow completes, storing each successful profile along the
     * way.
     */
    private suspend fun syncProfileFlow(id: String) {
        // Fetch errors are turned into Result values here and then dropped by the Success cast
        // below, so a failed fetch stores nothing and the function returns normally. Exceptions
        // from insertAccount or saveUserIdIfMissing happen downstream of this catch and propagate
        // to the caller.
        dataSource.getAccountDetails().catch { error ->
            when (error) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(error.message(), error.code())))
                is IOException -> emit(
                    Result.Failure(
                        data = null, throwable = error
                    )
                )
                else -> emit(
                    (Result.Error(
                        data = null, error = ApiError(error.message.toString(), error.hashCode())
                    ))
                )
            }
        }.collectLatest { result ->
            (result as? Result.Success)?.data?.let { profile ->
                dataBase.insertAccount(profile)
                // collectLatest cancels this block when a newer value arrives, so with rapid
                // emissions only the last one is sure to finish both writes.
                saveUserIdIfMissing(profile.accountId)
            }
        }
    }

    override suspend fun getLogout(): Flow<Result<Boolean>> {
        return with(ResultFlow) {
            // These steps run only after getLogout succeeds. If it fails, they are skipped and the
            // error is mapped below.
            dataSource.getLogout().applyCommon {
                // The four keys go to fetchDetails in this order, and deleteAccount runs only
                // after all four calls return.
                dataStorage.fetchDetails("user_token")
                dataStorage.fetchDetails("user_id")
                dataStorage.fetchDetails("user_v4_token")
                dataStorage.fetchDetails("user_v4_access")
                dataBase.deleteAccount()
            }
        }.catch { error ->
            when (error) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(error.message(), error.code())))
                is IOException -> emit(
                    Result.Failure(
                        data = null, throwable = error
                    )
                )
                else -> emit(
                    (Result.Error(
                        data = null, error = ApiError(error.message.toString(), error.hashCode())
                    ))
                )
            }
        }
    }

    /**
     * This function is not suspend, so it cannot call syncProfileFlow itself; the sync can only
     * run from the suspend block handed to applyCommon.
     */
    override fun deleteSession(sessionId: String): Flow<Result<AccountDetails>> {
        return with(ResultFlow) {
            dataBase.getAccount().applyCommon {
                // sessionId is passed on as the id argument. The sync fetches the profile from the
                // network and writes it into the same repository that getAccount reads.
                syncProfileFlow(sessionId)
            }
        }.catch { error ->
            when (error) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(error.message(), error.code())))
                is IOException -> emit(
                    Result.Failure(
                        data = null, throwable = error
                    )
                )
                else -> emit(
                    (Result.Error(
                        data = null, error = ApiError(error.message.toString(), error.hashCode())
                    ))
                )
            }
        }
    }

    override suspend fun getAccountDetailsNetwork(id: String): Flow<Result<AccountDetails>> {
        return with(ResultFlow) {
            // The block receives the fetched profile. It is inserted before the id check, so the
            // account record is stored even when an id is already cached.
            dataSource.getAccountDetails().applyCommon { profile ->
                dataBase.insertAccount(profile)
                saveUserIdIfMissing(profile.accountId)
            }
        }.catch { error ->
            when (error) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(error.message(), error.code())))
                is IOException -> emit(
                    Result.Failure(
                        data = null, throwable = error
                    )
                )
                else -> {
                    emit(
                        (Result.Error(
                            data = null, error = ApiError(error.message.toString(), error.hashCode())
                        ))
                    )
                }
            }
        }
    }

    override suspend fun getMyTvListOf(
        accountList: AccountList, accountUuid: String, contentId: Int
    ): Flow<Result<TvResponse>> {
        // The error mapping is the same as for the movie list: HTTP errors keep their status code,
        // and IO errors become Failure.
        return dataSource.getMyTvListOf(accountList, contentId).catch { error ->
            when (error) {
                is HttpException -> emit(Result.Error(data = null, error = ApiError(error.message(), error.code())))
                is IOException -> emit(
                    Result.Failure(

                        data = null, throwable = error
                    )
                )
                else -> emit(
                    (Result.Error(
                        data = null, error = ApiError(error.message.toString(), error.hashCode())
                    ))
                )
            }
        }
    }


    /**
     * Only the first id written under "user_id" is kept. With "42" cached, a later call with id 7
     * leaves "42"; with nothing cached, 7 is saved as the string "7".
     */
    private suspend fun saveUserIdIfMissing(id: Int) {
        val uuid = "user_id"
        if (!dataStorage.isCached(uuid)) {
            dataStorage.saveValue(uuid, id.toString())
        }
    }


}
