/*
 * Serves genre lists by combining a local store (CollectRepository) with a remote source
 * (FavoriteSource). The local getters observe database genres and pass a refresher to applyCommon;
 * that refresher collects a network flow that writes results back into the database. The movie and
 * TV network flows are built once, during construction, and are returned by getCountries and
 * getLanguages.
 */
package app.data.repository

import app.flow.Result
import app.flow.Flow.Companion.applyCommon
import app.gateway.FavoriteSource
import data.repository.CollectRepository
import app.response.GenderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.GenreApi

internal class GenderRepositoryImpl(
    val database: CollectRepository,
    val dataSource: FavoriteSource
) : GenreApi {
    override fun getMovieGendersLocal(): Flow<Result<GenderResponse>> =
        database.observeMovieGenres()
            .applyCommon(MovieGendersLocalRefresher(this))
            .catch(MovieGendersLocalErrorHandler())

    override fun getTvGendersLocal(): Flow<Result<GenderResponse>> =
        database.observeTvGenres()
            .applyCommon(TvGendersLocalRefresher(this))
            .catch(TvGendersLocalErrorHandler())


    /**
     * Builds a flow that reads records from the given source and saves each item as movie genres.
     */
    fun getMovieGendersNetwork(
        source: FavoriteSource,
    ): Flow<Result<GenderResponse>> = source.observeRecords()
        .applyCommon { database.saveMovieGender(it) }
        .catch(MovieGendersNetworkErrorHandler())


    /**
     * Returns the movie-genre network flow stored at construction, so every call gets the same
     * Flow object.
     */
    override fun getCountries(): Flow<Result<GenderResponse>> = movieGendersNetworkFlow

    override fun getLanguages(): Flow<Result<GenderResponse>> = tvGendersNetworkFlow

    /**
     * This initializer calls getMovieGendersNetwork, which reads the database and dataSource
     * constructor properties, so those are always set before it runs.
     */
    private val movieGendersNetworkFlow = getMovieGendersNetwork(dataSource)


    /**
     * The TV flow reads observeFavorites rather than observeRecords and saves with saveTvGenres.
     */
    private val tvGendersNetworkFlow = dataSource.observeFavorites()
        .applyCommon { database.saveTvGenres(it) }
        .catch(TvGendersErrorHandler())

}
