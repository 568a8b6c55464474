package callback

import network.api.MovieApi

/**
 * Asks the auth repository for a new v3 request token.
 */
class ReviewCallback(private val repository: MovieApi) {
    operator fun invoke() = repository.getRequestToken()
}
