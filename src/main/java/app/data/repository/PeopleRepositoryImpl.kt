/*
 * Implements AccountApi by forwarding each call to one of two sources and attaching a catch
 * operator, so an exception raised upstream ends the flow with one final emitted value instead of
 * propagating. Detail lookups through LookupApi map failures to Result values: HTTP errors keep
 * message and status, I/O errors become Failure, anything else becomes Error. Favorite operations
 * through MediaRepository fall back to an empty list or false.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.flow.Result
import app.gateway.LookupApi
import people.PeopleDetails
import people.Person
import app.model2.ApiError
import entity.PeopleFavoriteRequest
import app.response.PeopleResponse
import data.repository.MediaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.AccountApi
import retrofit2.HttpException
import java.io.IOException

class PeopleRepositoryImpl(
    private val dataSource: LookupApi,
    private val source: MediaRepository
) : AccountApi {

    /**
     * Values already emitted by the API reach the collector before any error value, and catch sees
     * only upstream exceptions, so one thrown by the collector itself still propagates.
     */
    override suspend fun getPeopleDetails(
        personName: String
    ): Flow<Result<PeopleDetails>> = dataSource.getPeopleDetails(personName)
        .catch { exception ->
            when (exception) {
                is HttpException -> {
                    emit(
                        Result.Error(
                            data = null, error = ApiError(exception.message(), exception.code())
                        )
                    )
                }

                is IOException -> {
                    // Unlike the Error branches, which keep only a message and a code, this branch
                    // passes the original exception on inside Failure.
                    emit(Result.Failure(data = null, throwable = exception))
                }

                else -> {
                    // The hash code fills the code slot here, so by value alone it cannot be told
                    // apart from an HTTP status; a null message becomes the text "null".
                    emit(
                        Result.Error(
                            data = null, error = ApiError(
                                exception.message.toString(),
                                exception.hashCode()
                            )
                        )
                    )
                }
            }
        }

    /**
     * Every branch emits an empty list, so to collectors a failure looks the same as having no
     * favorites.
     */
    override fun getPeopleFavoriteList(): Flow<List<Person>> = source.getPeopleFavoriteList()
        .catch { exception ->
            when (exception) {
                is HttpException -> {
                    emit(listOf())
                }

                is IOException -> {
                    emit(listOf())
                }

                else -> {
                    emit(listOf())
                }
            }
        }

    /**
     * Any failure yields a single false, after which the flow completes normally.
     */
    override fun setPeopleAsFavorite(request: PeopleFavoriteRequest): Flow<Boolean> =
        source.setPeopleAsFavorite(request)
            .catch { exception ->
                when (exception) {
                    is HttpException -> {
                        emit(false)
                    }

                    is IOException -> {
                        emit(false)
                    }

                    else -> {
                        emit(false)
                    }
                }
            }

    /**
     * Errors of any kind report the person as not favorite.
     */
    override fun getPeopleFavorite(peopleId: Int): Flow<Boolean> = source.getPeopleFavorite(peopleId)
        .catch { exception ->
            when (exception) {
                is HttpException -> {
                    emit(false)
                }

                is IOException -> {
                    emit(false)
                }

                else -> {
                    emit(false)
                }
            }
        }

    /**
     * A failed delete emits false; the exception type does not change the result.
     */
    override suspend fun deletePeople(peopleId: Int): Flow<Boolean> = source.deletePeople(peopleId)
        .catch { exception ->
            when (exception) {
                is HttpException -> {
                    emit(false)
                }

                is IOException -> {
                    emit(false)
                }

                else -> {
                    emit(false)
                }
            }
        }

    /**
     * Same error mapping as getPeopleDetails, applied to the response fetched for a person id.
     */
    override suspend fun getBestPeople(
        personId: Int
    ): Flow<Result<PeopleResponse>> = dataSource.getBestPeople(personId)
        .catch { exception ->
            when (exception) {
                is HttpException -> {
                    emit(
                        Result.Error(
                            data = null, error = ApiError(exception.message(), exception.code())
                        )
                    )
                }

                is IOException -> {
                    emit(Result.Failure(data = null, throwable = exception))
                }

                else -> {
                    emit(
                        Result.Error(
                            data = null, error = ApiError(
                                exception.message.toString(),
                                exception.hashCode()
                            )
                        )
                    )
                }
            }
        }
}
