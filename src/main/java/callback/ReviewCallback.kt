package callback

import network.api.PeopleApi

/** CollectUseCase.updateItems: the list-items update use case; no screen calls it yet. */
class ReviewCallback(private val repository: PeopleApi)
