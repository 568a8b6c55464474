package callback

import network.api.FavoriteApi
import network.api.MovieApi

/**
 * One reader per repository: a new v3 request token from the auth repository (AuthUseCase), or the
 * visited titles from the history repository (HistoricUseCase).
 */
class ReviewCallback private constructor(private val repository: MovieApi?, private val history: FavoriteApi?) {
    constructor(repository: MovieApi) : this(repository, null)

    constructor(history: FavoriteApi) : this(null, history)

    operator fun invoke() = repository!!.getRequestToken()

    fun getHistoricFlow() = history!!.getHistoric()
}
