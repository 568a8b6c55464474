/*
 * Saves movie and TV genre responses into two separate stores and reads each back as a flow that
 * emits exactly once. Saves go through getImageLoader for movies and getPreferences for TV, each
 * wrapping the response in an entity with id 1. A failed save is printed and swallowed. Reads emit
 * Success when a stored row has non-null genres, and Error otherwise.
 */
package app.database.source

import data.repository.CollectRepository
import entity.GenderMovie
import entity.GenderTv
import app.flow.Result
import app.model2.ApiError
import app.repository.DataSourceProvider
import app.response.GenderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenderDatabaseImpl(
    private val database: DataSourceProvider
) : CollectRepository {

    override suspend fun saveMovieGender(gender: GenderResponse) {
        try {
            // Every call writes id 1, so all movie genre saves share one key, and the response is
            // rebuilt from its genres alone.
            database.getImageLoader()
                .insert(arrayOf(
                    GenderMovie(
                        id = 1,
                        gender = GenderResponse(gender.genres)
                    )
                ))
        } catch (exception: Exception) {
            // The caller gets no error signal, because the exception is printed and the function
            // returns normally.
            exception.printStackTrace()
        }
    }

    override suspend fun saveTvGenres(gender: GenderResponse) {
        try {
            database.getPreferences()
                .insert(arrayOf(
                    GenderTv(
                        id = 1,
                        gender = GenderResponse(gender.genres)
                    )
                ))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun observeTvGenres(): Flow<Result<GenderResponse>> = flow {
        // The result is null when getAll finds no row, or when the row's gender is null.
        val result = database.getPreferences().getAll()?.gender
        // For example, an empty store gives a null result and an Error, while a row whose genres
        // are non-null gives Success with no second value.
        if (result?.genres != null) {
            emit(Result.Success(result, null))
        } else {
            // The Error still carries the result, which may be null or a response whose genres are
            // null, along with a default ApiError.
            emit(
                Result.Error(
                    result,
                    ApiError()
                )
            )
        }
    }

    /**
     * Same single-emission rule as observeTvGenres, read through getImageLoader.
     */
    override fun observeMovieGenres(): Flow<Result<GenderResponse>> = flow {
        // This reads the GenderMovie row that saveMovieGender writes.
        val result = database.getImageLoader().getAll()?.gender
        if (result?.genres != null) {
            emit(Result.Success(result, null))
        } else {
            emit(
                Result.Error(
                    result,
                    ApiError()
                )
            )
        }
    }


}
