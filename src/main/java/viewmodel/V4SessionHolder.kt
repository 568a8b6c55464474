package viewmodel

import app.auth2.AuthToken
import network.api.MovieApi

/**
 * Trades an approved v4 request token for a v4 access token.
 */
class V4SessionHolder(private val repository: MovieApi) {
    suspend operator fun invoke(token: AuthToken) = repository.getV4Session(token)
}
