package recommend

import network.api.SearchApi

/**
 * Reads the title stored as the recommendation seed for the given media type.
 */
class ReviewCallback(private val repository: SearchApi) {
    suspend operator fun invoke(mediaType: Int) = repository.getSearchSuggestion(mediaType)
}
