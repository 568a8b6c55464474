/*
 * Fetches video details from the changes repository for a media kind, id and language, with the
 * upstream emission on IO.
 */
package app.usecase.detail

import app.model.MediaKind
import network.api.ChangesApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetTrailerDetails @Inject constructor(private val repository: ChangesApi) {

    /**
     * The repository takes the kind before the id, so the arguments are passed in a different
     * order from this signature.
     */
    suspend operator fun invoke(id: Int, kind: MediaKind, language: String) =
        repository.getVideo(kind, id, language)
            .flowOn(Dispatchers.IO)

}
