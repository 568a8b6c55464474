package viewmodel

import app.auth2.V4Redirect
import network.api.MovieApi

/**
 * Asks for a v4 request token that the approval page sends back to the given redirect.
 */
class V4AuthHolder(private val repository: MovieApi) {
    suspend operator fun invoke(redirect: V4Redirect) = repository.getV4Auth(redirect)
}
