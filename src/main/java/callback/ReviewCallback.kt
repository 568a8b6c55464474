package callback

import network.api.MovieApi
import network.api.PeopleApi

/**
 * Asks the auth repository for a new v3 request token. The same name stands for CollectUseCase's
 * list-items update use case, built from the lists repository, which no screen calls yet.
 */
class ReviewCallback(private val repository: MovieApi?) {
    constructor(lists: PeopleApi) : this(null as MovieApi?)

    operator fun invoke() = repository!!.getRequestToken()
}
