/*
 * Retrofit declaration of the v4 calls, all suspend functions that return the raw Response for the
 * caller to check. Sign-in goes createRequestToken, then createAccessToken with the AuthTokenDto
 * the first call returned, and deleteAccessToken revokes the result; the list calls carry the
 * user's bearer value as their first argument.
 */
package api.tmdb

import api.response.CollectResponseDto
import collect.dto.CollectCreateDto
import collect.dto.CollectDetailsDto
import collect.dto.CollectEditDto
import collect.dto.CollectItemsDto
import collect.dto.CollectResultsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tokendto.AuthTokenDto
import tokendto.AuthV4TokenDto
import tokendto.V4RedirectDto

/**
 * The v4 web API (base tmdb.api.v4.url): sign-in and the user's lists. authorization is the stored
 * "user_v4_token", which already holds "Bearer ". The sign-in calls have no user token yet and are
 * authorized with the app's key.
 */
interface TmdbListService {

    @POST("auth/request_token")
    suspend fun createRequestToken(
        @Body redirectBody: V4RedirectDto,
        @Header("Authorization") authorization: String = APP_AUTHORIZATION
    ): Response<AuthTokenDto>

    @POST("auth/access_token")
    suspend fun createAccessToken(
        @Body body: AuthTokenDto,
        @Header("Authorization") authorization: String = APP_AUTHORIZATION
    ): Response<AuthV4TokenDto>

    @HTTP(method = "DELETE", path = "auth/access_token", hasBody = true)
    suspend fun deleteAccessToken(
        @Body body: AuthV4TokenDto,
        @Header("Authorization") authorization: String = APP_AUTHORIZATION
    ): Response<Unit>

    /**
     * accountId is text in this path, unlike the Int account id of the v3 calls; results come back
     * one page at a time.
     */
    @GET("account/{account_id}/lists")
    suspend fun getAccountLists(@Header("Authorization") authorization: String, @Path("account_id") accountId: String, @Query("page") page: Int): Response<CollectResponseDto>

    @GET("list/{list_id}")
    suspend fun getList(@Header("Authorization") authorization: String, @Path("list_id") listId: String, @Query("page") page: Int): Response<CollectDetailsDto>

    @POST("list")
    suspend fun createList(@Header("Authorization") authorization: String, @Body body: CollectCreateDto): Response<Unit>

    @PUT("list/{list_id}")
    suspend fun updateList(@Header("Authorization") authorization: String, @Path("list_id") listId: String, @Body body: CollectEditDto): Response<Unit>

    /**
     * confirm=true sits in the relative URL, so each call sends it; only the list id is filled in.
     */
    @GET("list/{list_id}/clear?confirm=true")
    suspend fun clearList(@Header("Authorization") authorization: String, @Path("list_id") listId: String): Response<Unit>

    @DELETE("list/{list_id}")
    suspend fun deleteList(@Header("Authorization") authorization: String, @Path("list_id") listId: String): Response<Unit>

    @POST("list/{list_id}/items")
    suspend fun addListItems(@Header("Authorization") authorization: String, @Path("list_id") listId: String, @Body items: CollectItemsDto): Response<CollectResultsDto>

    @HTTP(method = "DELETE", path = "list/{list_id}/items", hasBody = true)
    suspend fun removeListItems(@Header("Authorization") authorization: String, @Path("list_id") listId: String, @Body items: CollectItemsDto): Response<CollectResultsDto>

    /**
     * A getter, not a stored value: the system property is read at each access, and each call that
     * omits authorization evaluates it anew as its default.
     */
    companion object {
        /** The app's key (tmdb.api.key, as network.ApiKeyInterceptor sends it) as a bearer token. */
        val APP_AUTHORIZATION: String
            get() = "Bearer " + System.getProperty("tmdb.api.key", "YOUR_TMDB_API_KEY")
    }
}
