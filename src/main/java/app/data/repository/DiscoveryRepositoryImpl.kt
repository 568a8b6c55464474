/*
 * Implements TrendingApi by forwarding each discovery query to RecordApi with its arguments
 * unchanged and attaching an error handler with catch, so an exception from upstream becomes one
 * Result item for the collector instead of propagating. Movie queries use MovieByErrorHandler and
 * TV queries use TvByErrorHandler. The class holds no state besides the data source.
 */
package app.data.repository

import app.flow.Result
import app.gateway.RecordApi
import app.response.MovieResponse
import app.response.TvResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.TrendingApi

internal class DiscoveryRepositoryImpl(
    private val dataSource: RecordApi
) : TrendingApi {

    /**
     * MovieByErrorHandler handles only failures thrown upstream, from getMovieBy. After it emits
     * one Result, the flow completes instead of rethrowing.
     */
    override suspend fun getMovieBy(genres: String?, year: Int?, sortBy: String?, includeAdult: Boolean?, language: String?, page: Int): Flow<Result<MovieResponse>> =
        dataSource.getMovieBy(
            genres,
            year,
            sortBy,
            includeAdult,
            language,
            page,
        ).catch(MovieByErrorHandler())

    /**
     * This follows the same pattern as getMovieBy, but routes getTvBy failures through
     * TvByErrorHandler.
     */
    override suspend fun getTvBy(genres: String?, firstAirDateYear: Int?, minVoteCount: Int?, sortBy: String?, includeAdult: Boolean?, language: String?, page: Int): Flow<Result<TvResponse>> =
        dataSource.getTvBy(
            genres,
            firstAirDateYear,
            minVoteCount,
            sortBy,
            includeAdult,
            language,
            page,
        ).catch(TvByErrorHandler())

    /**
     * Company-filtered movie queries share MovieByErrorHandler, so their failures map to the same
     * Result shapes as genre-filtered ones.
     */
    override suspend fun getMovieByCompany(companies: String?, sortBy: String?, page: Int): Flow<Result<MovieResponse>> =
        dataSource.getMovieByCompany(companies, sortBy, page).catch(MovieByErrorHandler())

    /**
     * Both companies and networks are passed through even when null; any failure is mapped by
     * TvByErrorHandler.
     */
    override suspend fun getTvByCompany(companies: String?, networks: String?, sortBy: String?, page: Int): Flow<Result<TvResponse>> =
        dataSource.getTvByCompany(companies, networks, sortBy, page).catch(TvByErrorHandler())

}
