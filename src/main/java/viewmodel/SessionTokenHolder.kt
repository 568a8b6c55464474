package viewmodel

import app.auth2.AuthToken
import network.api.MovieApi

/**
 * Trades an approved request token for a v3 session.
 */
class SessionTokenHolder(private val repository: MovieApi) {
    suspend operator fun invoke(token: AuthToken) = repository.getNewSession(token)
}
