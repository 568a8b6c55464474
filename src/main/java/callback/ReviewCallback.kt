package callback

import network.api.FavoriteApi
import network.api.MovieApi
import network.api.PeopleApi

/**
 * One reader per repository: a new v3 request token from the auth repository (AuthUseCase), or the
 * visited titles from the history repository (HistoricUseCase). The same name stands for
 * CollectUseCase's list-items update use case, built from the lists repository, which no screen
 * calls yet.
 */
class ReviewCallback private constructor(private val repository: MovieApi?, private val history: FavoriteApi?) {
    constructor(repository: MovieApi) : this(repository, null)

    constructor(history: FavoriteApi) : this(null, history)

    constructor(lists: PeopleApi) : this(null, null)

    operator fun invoke() = repository!!.getRequestToken()

    fun getHistoricFlow() = history!!.getHistoric()
}
