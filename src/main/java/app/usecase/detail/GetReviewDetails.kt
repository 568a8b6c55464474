/*
 * Loads reviews from the TV repository and returns the flow, with the upstream work on the IO
 * dispatcher.
 */
package app.usecase.detail

import app.model.MediaKind
import network.api.TvApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetReviewDetails @Inject constructor(private val repository: TvApi) {

    /**
     * The season number is passed as a String, unlike the Int ids in the other calls.
     */
    suspend operator fun invoke(
        evaluationId: String,
        eventInfo: Int,
        kind: MediaKind,
        seasonNumber: String,
    ) = repository.getReviews(evaluationId, eventInfo, kind, seasonNumber)
        .flowOn(Dispatchers.IO)

}
