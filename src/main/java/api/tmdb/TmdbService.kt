/*
 * Retrofit declaration of the v3 endpoints as suspend functions. They fall into sign-in
 * (createRequestToken, createSession, deleteSession), account reads and marks keyed by an account
 * id with the session id as session_id, the movie, TV, person and collection catalogue, discovery
 * and search. Paged calls take the page as a query, and the detail calls fold sub-resources into
 * one request through append_to_response.
 */
package api.tmdb

import api.response.GenderResponseDto
import api.response.MovieResponseDto
import api.response.PeopleResponseDto
import api.response.ReviewsResponseDto
import api.response.SearchResponseDto
import api.response.TvResponseDto
import api.response.VideoResponseDto
import app.account.AccountDetailsDto
import app.movie2.CollectionDetailsDto
import app.movie2.MovieDetailsDto
import app.movie2.PeopleDetailsDto
import app.movie2.TvDetailsDto
import dto.MediaDto
import dto.RatingDto
import dto.StatesDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tokendto.AuthTokenDto
import tokendto.RequestTokenDto
import tokendto.SessionTokenDto

/**
 * The v3 web API (base tmdb.api.url). Every call returns the raw Response; the data sources read
 * its status. api_key and language are added by network.ApiKeyInterceptor.
 */
interface TmdbService {

    /**
     * First v3 sign-in step; the returned token is what AuthIntentHandler.onDelete sends to
     * WebViewActivity as the v3 token before createSession exchanges it.
     */
    @GET("authentication/token/new")
    suspend fun createRequestToken(): Response<RequestTokenDto>

    /**
     * Takes the request token in an AuthTokenDto body and answers with the session whose id the
     * session_id queries below expect.
     */
    @POST("authentication/session/new")
    suspend fun createSession(@Body authTokenBody: AuthTokenDto): Response<SessionTokenDto>

    @HTTP(method = "DELETE", path = "authentication/session", hasBody = true)
    suspend fun deleteSession(@Body body: SessionTokenDto): Response<Unit>

    /**
     * Needs only the session id; the account calls below take the account id as a separate Int
     * path value.
     */
    @GET("account")
    suspend fun getAccountDetails(@Query("session_id") sessionId: String): Response<AccountDetailsDto>

    /**
     * The six favourite, watchlist and rated reads share one shape: account id in the path,
     * session and page as queries; movie lists parse as MovieResponseDto, TV lists as
     * TvResponseDto.
     */
    @GET("account/{account_id}/favorite/movies")
    suspend fun getFavoriteMovies(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Query("page") page: Int): Response<MovieResponseDto>

    @GET("account/{account_id}/watchlist/movies")
    suspend fun getWatchlistMovies(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Query("page") page: Int): Response<MovieResponseDto>

    @GET("account/{account_id}/rated/movies")
    suspend fun getRatedMovies(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Query("page") page: Int): Response<MovieResponseDto>

    @GET("account/{account_id}/favorite/tv")
    suspend fun getFavoriteTv(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Query("page") page: Int): Response<TvResponseDto>

    @GET("account/{account_id}/watchlist/tv")
    suspend fun getWatchlistTv(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Query("page") page: Int): Response<TvResponseDto>

    @GET("account/{account_id}/rated/tv")
    suspend fun getRatedTv(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Query("page") page: Int): Response<TvResponseDto>

    /**
     * The item to mark goes in the MediaDto body; the Unit response leaves only the status code to
     * check.
     */
    @POST("account/{account_id}/favorite")
    suspend fun markAsFavorite(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Body body: MediaDto): Response<Unit>

    @POST("account/{account_id}/watchlist")
    suspend fun addToWatchlist(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String, @Body body: MediaDto): Response<Unit>

    // The movie lists are paged; callers pass the page under the name minTotalRating.
    @GET("movie/top_rated")
    suspend fun getTopRatedMovies(@Query("page") minTotalRating: Int): Response<MovieResponseDto>

    @GET("movie/now_playing")
    suspend fun getNowPlayingMovies(@Query("page") minTotalRating: Int): Response<MovieResponseDto>

    @GET("movie/popular")
    suspend fun getPopularMovies(@Query("page") minTotalRating: Int): Response<MovieResponseDto>

    @GET("movie/upcoming")
    suspend fun getUpcomingMovies(@Query("page") minTotalRating: Int): Response<MovieResponseDto>

    /**
     * Filters by a single genre id; discoverMoviesWithFilters takes the richer set.
     */
    @GET("discover/movie")
    suspend fun discoverMovies(@Query("with_genres") genreId: Int, @Query("page") page: Int): Response<MovieResponseDto>

    @GET("discover/movie")
    suspend fun discoverMoviesWithFilters(
        @Query("with_genres") genres: String?,
        @Query("primary_release_year") year: Int?,
        @Query("sort_by") sortBy: String?,
        @Query("include_adult") includeAdult: Boolean?,
        @Query("with_original_language") language: String?,
        @Query("page") page: Int,
        @Query("with_companies") companies: String? = null
    ): Response<MovieResponseDto>

    /**
     * One request returns the details together with the eight appended parts, which
     * MovieDetailsDto must map; the id is a String here but an Int in the sub-resource calls
     * below.
     */
    @GET("movie/{movie_id}?append_to_response=videos,images,watch/providers,credits,recommendations,similar,reviews,keywords")
    suspend fun getMovieDetails(@Path("movie_id") movieId: String): Response<MovieDetailsDto>

    @GET("movie/{movie_id}/similar")
    suspend fun getMovieSimilar(@Path("movie_id") movieId: Int, @Query("page") page: Int): Response<MovieResponseDto>

    @GET("movie/{movie_id}/recommendations")
    suspend fun getMovieRecommendations(@Path("movie_id") movieId: Int, @Query("page") page: Int): Response<MovieResponseDto>

    /**
     * A null language is left out of the URL by Retrofit; reviews come back a page at a time.
     */
    @GET("movie/{movie_id}/reviews")
    suspend fun getMovieReviews(@Path("movie_id") movieId: Int, @Query("page") page: Int, @Query("language") language: String?): Response<ReviewsResponseDto>

    @GET("movie/{movie_id}/videos")
    suspend fun getMovieVideos(@Path("movie_id") id: Int, @Query("language") language: String?): Response<VideoResponseDto>

    /**
     * Per-user state for one movie, so the session id is required; it arrives as StatesDto.
     */
    @GET("movie/{movie_id}/account_states")
    suspend fun getMovieAccountStates(@Path("movie_id") mediaId: Int, @Query("session_id") token: String): Response<StatesDto>

    /**
     * The score goes in the RatingDto body; success shows only in the status.
     */
    @POST("movie/{movie_id}/rating")
    suspend fun rateMovie(@Path("movie_id") id: Int, @Query("session_id") sessionId: String, @Body rating: RatingDto): Response<Unit>

    @DELETE("movie/{movie_id}/rating")
    suspend fun deleteMovieRating(@Path("movie_id") id: Int, @Query("session_id") sessionId: String): Response<Unit>

    @GET("keyword/{keyword_id}/movies")
    suspend fun getKeywordMovies(@Path("keyword_id") keywordId: Int, @Query("page") page: Int): Response<MovieResponseDto>

    /**
     * Single object, not paged, so there is no page query.
     */
    @GET("collection/{collection_id}")
    suspend fun getCollectionDetails(@Path("collection_id") collectionId: Int): Response<CollectionDetailsDto>

    /**
     * Movie and TV genre lists both parse into GenderResponseDto.
     */
    @GET("genre/movie/list")
    suspend fun getMovieGenres(): Response<GenderResponseDto>

    @GET("genre/tv/list")
    suspend fun getTvGenres(): Response<GenderResponseDto>

    @GET("tv/popular")
    suspend fun getPopularTv(@Query("page") page: Int): Response<TvResponseDto>

    @GET("tv/airing_today")
    suspend fun getAiringTodayTv(@Query("page") page: Int): Response<TvResponseDto>

    @GET("tv/top_rated")
    suspend fun getTopRatedTv(@Query("page") page: Int): Response<TvResponseDto>

    @GET("tv/on_the_air")
    suspend fun getOnTheAirTv(@Query("page") page: Int): Response<TvResponseDto>

    /**
     * Same append list as getMovieDetails, so TvDetailsDto must hold the same kinds of parts; the
     * id is a String here.
     */
    @GET("tv/{tv_id}?append_to_response=videos,images,watch/providers,credits,recommendations,similar,reviews,keywords")
    suspend fun getTvDetails(@Path("tv_id") id: String): Response<TvDetailsDto>

    /**
     * Both ids are path values, and the season carries its own, shorter append list; the result is
     * the nested season type of TvDetailsDto.
     */
    @GET("tv/{tv_id}/season/{season_number}?append_to_response=credits,videos,images")
    suspend fun getTvSeason(@Path("tv_id") tvId: Int, @Path("season_number") seasonNumber: Int): Response<TvDetailsDto.TvSeasonDetailsDto>

    /**
     * Three path values pick the episode; its type is nested one level deeper than the season's.
     */
    @GET("tv/{tv_id}/season/{season_number}/episode/{episode_number}?append_to_response=credits,videos,images")
    suspend fun getTvEpisodeDetails(@Path("tv_id") tvId: Int, @Path("season_number") season: Int, @Path("episode_number") episode: Int): Response<TvDetailsDto.TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto>

    @GET("tv/{tv_id}/similar")
    suspend fun getSimilarTv(@Path("tv_id") tvId: Int, @Query("page") page: Int): Response<TvResponseDto>

    @GET("tv/{tv_id}/recommendations")
    suspend fun getTvRecommendations(@Path("tv_id") tvId: Int, @Query("page") page: Int): Response<TvResponseDto>

    /**
     * Genre id only; discoverTv takes the wider filter set.
     */
    @GET("discover/tv")
    suspend fun discoverTvByGenre(@Query("with_genres") genreId: Int, @Query("page") page: Int): Response<TvResponseDto>

    // Callers pass the first-air year as minYear and the minimum vote count as maxYear.
    @GET("discover/tv")
    suspend fun discoverTv(
        @Query("with_genres") withGenres: String?,
        @Query("first_air_date_year") minYear: Int?,
        @Query("vote_count.gte") maxYear: Int?,
        @Query("sort_by") sortOrder: String?,
        @Query("include_adult") includeAdult: Boolean?,
        @Query("with_original_language") language: String?,
        @Query("page") page: Int,
        @Query("with_companies") companies: String? = null,
        @Query("with_networks") networks: String? = null
    ): Response<TvResponseDto>

    /**
     * As with movie reviews, a null language is dropped from the query.
     */
    @GET("tv/{tv_id}/reviews")
    suspend fun getTvReviews(@Path("tv_id") tvId: Int, @Query("page") page: Int, @Query("language") language: String?): Response<ReviewsResponseDto>

    @GET("tv/{tv_id}/videos")
    suspend fun getTvVideos(@Path("tv_id") id: Int, @Query("language") language: String?): Response<VideoResponseDto>

    @GET("tv/{tv_id}/account_states")
    suspend fun getTvAccountStates(@Path("tv_id") mediaId: Int, @Query("session_id") token: String): Response<StatesDto>

    /**
     * State of one episode for the session's user, addressed by show, season and episode numbers.
     */
    @GET("tv/{tv_id}/season/{season_number}/episode/{episode_number}/account_states")
    suspend fun getTvEpisodeAccountStates(
        @Path("tv_id") mediaId: Int,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int,
        @Query("session_id") token: String
    ): Response<StatesDto>

    @POST("tv/{tv_id}/rating")
    suspend fun rateTv(@Path("tv_id") id: Int, @Query("session_id") sessionId: String, @Body rating: RatingDto): Response<Unit>

    /**
     * Episode rating uses the same RatingDto body as rateTv, at the episode's path.
     */
    @POST("tv/{tv_id}/season/{season_number}/episode/{episode_number}/rating")
    suspend fun rateTvEpisode(
        @Path("tv_id") id: Int,
        @Path("season_number") season: Int,
        @Path("episode_number") episode: Int,
        @Query("session_id") sessionId: String,
        @Body rating: RatingDto
    ): Response<Unit>

    @DELETE("tv/{tv_id}/rating")
    suspend fun deleteTvRating(@Path("tv_id") id: Int, @Query("session_id") sessionId: String): Response<Unit>

    /**
     * Removes the episode rating with a plain DELETE, as nothing is sent in the body.
     */
    @DELETE("tv/{tv_id}/season/{season_number}/episode/{episode_number}/rating")
    suspend fun deleteTvEpisodeRating(
        @Path("tv_id") id: Int,
        @Path("season_number") season: Int,
        @Path("episode_number") episode: Int,
        @Query("session_id") sessionId: String
    ): Response<Unit>

    /**
     * Person details with images, external ids, combined credits and tagged images in one request;
     * the id is passed as a String.
     */
    @GET("person/{person_id}?append_to_response=images,external_ids,combined_credits,tagged_images")
    suspend fun getPersonDetails(@Path("person_id") peopleId: String): Response<PeopleDetailsDto>

    @GET("person/popular")
    suspend fun getPopularPeople(@Query("page") page: Int): Response<PeopleResponseDto>

    /**
     * Retrofit URL-encodes the query text, and all four searches parse into SearchResponseDto
     * whatever kind of result they hold.
     */
    @GET("search/multi")
    suspend fun searchMulti(@Query("query") query: String, @Query("page") page: Int): Response<SearchResponseDto>

    @GET("search/movie")
    suspend fun searchMovies(@Query("query") query: String, @Query("page") page: Int): Response<SearchResponseDto>

    @GET("search/tv")
    suspend fun searchTv(@Query("query") query: String, @Query("page") page: Int): Response<SearchResponseDto>

    @GET("search/person")
    suspend fun searchPeople(@Query("query") query: String, @Query("page") page: Int): Response<SearchResponseDto>
}
