/*
 * Wraps the remote authentication calls as DataSource flows and turns each HTTP response into a
 * Result by status code: 200..300 gives Success, 500..504 Failure, 401 InvalidToken, and any other
 * code an Error built from the parsed error body. saveItem yields the AuthToken that fetchItem and
 * deleteItem take. deleteV4Session revokes the access token read from dataStorage.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import api.tmdb.TmdbListService
import api.tmdb.TmdbService
import app.auth2.AuthToken
import app.auth2.AuthV4Token
import app.auth2.RequestToken
import app.auth2.SessionToken
import app.auth2.V4Redirect
import app.flow.Result
import app.gateway.DataSource
import app.model2.ApiError
import app.repository.RemoteDataSource
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tokendto.AuthTokenDto
import tokendto.AuthV4TokenDto
import tokendto.V4RedirectDto

/**
 * dataStorage is read only by deleteV4Session; api serves the request-token and session calls, and
 * v4 serves the v4 request-token and revoke calls.
 */
internal class AuthDataSourceImpl(
    private val dataStorage: RemoteDataSource,
    private val api: TmdbService,
    val v4: TmdbListService,
) : DataSource {

    // Built once and handed out to every caller of observeItems().
    private val requestToken: Flow<Result<RequestToken>> = flow {
        // flow {} is cold, so the Flow object is shared but this request runs again for every
        // collector, and no response is cached between collections.
        val response = api.createRequestToken()

        // Branches are tried top to bottom on the HTTP status, so 201 lands in Success, 503 in
        // Failure, and 301 or 404 fall through to else.
        when (response.raw().code) {
            in 200..300 -> {
                // The !! throws NullPointerException inside the collector if a success response
                // has no body, such as a 204.
                emit(
                    Result.Success(
                        data = response.body()!!.toDomain(), message = null
                    )
                )
            }

            in 500..504 -> {
                // Retrofit leaves body() null on non-2xx codes, so data is null here, and the
                // Exception carries no message or cause.
                emit(
                    Result.Failure(
                        data = response.body()?.toDomain(),
                        throwable = Exception(),
                    )
                )
            }

            401 -> {
                emit(
                    Result.InvalidToken(
                        data = response.body()?.toDomain()
                    )
                )
            }

            else -> {
                // string() consumes the error body, so it can be read only once. The JSON is
                // parsed with the type taken from MovieListAdapter and then cast to ApiError, so
                // any other result type throws ClassCastException in the collector.
                emit(Result.Error(
                    data = null,
                    error = JsonParser.parseJson(
                        response.errorBody()!!.string(),
                        MovieListAdapter().type
                    ) as ApiError
                ))
            }
        }
    }

    override fun observeItems(): Flow<Result<RequestToken>> = requestToken

    /**
     * Only redirectTo is copied into the DTO, and the status mapping matches requestToken.
     */
    override fun saveItem(body: V4Redirect): Flow<Result<AuthToken>> = flow {
        val response = v4.createRequestToken(
            redirectBody = V4RedirectDto(
                body.redirectTo
            )
        )

        when (response.raw().code) {
            in 200..300 -> {
                emit(
                    Result.Success(
                        data = response.body()!!.toDomain(), message = null
                    )
                )
            }

            in 500..504 -> {
                emit(
                    Result.Failure(
                        data = response.body()?.toDomain(),
                        throwable = Exception(),
                    )
                )
            }

            401 -> {
                emit(
                    Result.InvalidToken(
                        data = response.body()?.toDomain()
                    )
                )
            }

            else -> {
                emit(Result.Error(
                    data = null,
                    error = JsonParser.parseJson(
                        response.errorBody()!!.string(),
                        MovieListAdapter().type
                    ) as ApiError
                ))
            }
        }
    }

    override fun fetchItem(body: AuthToken): Flow<Result<SessionToken>> = flow {
        val response = api.createSession(
            authTokenBody = AuthTokenDto(
                body.requestToken
            )
        )

        when (response.raw().code) {
            in 200..300 -> {
                emit(
                    Result.Success(
                        data = response.body()!!.toDomain(), message = null
                    )
                )
            }

            in 500..504 -> {
                emit(
                    Result.Failure(
                        data = response.body()?.toDomain(),
                        throwable = Exception(),
                    )
                )
            }

            401 -> {
                emit(
                    Result.InvalidToken(
                        data = response.body()?.toDomain()
                    )
                )
            }

            else -> {
                emit(Result.Error(
                    data = null,
                    error = JsonParser.parseJson(
                        response.errorBody()!!.string(),
                        MovieListAdapter().type
                    ) as ApiError
                ))
            }
        }
    }

    /**
     * Exchanges the approved v4 request token for an access token; the body is getV4Session.
     */
    override fun deleteItem(body: AuthToken): Flow<Result<AuthV4Token>> = getV4Session(body)

    /**
     * Revokes the stored v4 access token; "user_v4_token" holds it after "Bearer ".
     */
    override fun deleteV4Session(): Flow<Result<Boolean>> = flow {
        // removePrefix returns text without the prefix unchanged, so "Bearer abc" and "abc" both
        // give "abc".
        val token = dataStorage.fetchName("user_v4_token").removePrefix("Bearer ")
        val response = v4.deleteAccessToken(AuthV4TokenDto(null, token))

        // Only the 200..300 branch yields true; every other outcome carries false, so data alone
        // tells whether the revoke was accepted.
        when (response.raw().code) {
            in 200..300 -> emit(Result.Success(true, null))
            in 500..504 -> emit(Result.Failure(false, Exception()))
            401 -> emit(Result.InvalidToken(false))
            else -> emit(Result.Error(false, JsonParser.parseJson(response.errorBody()!!.string(), MovieListAdapter().type)))
        }
    }
}
