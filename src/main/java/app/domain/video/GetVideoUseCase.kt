/*
 * Reduces the video list for one movie or show to a single video key, emitted as a flow that runs
 * on the IO dispatcher. An official trailer wins, then any trailer, then the first video. An empty
 * key becomes an Error; Failure keeps its throwable.
 */
package app.domain.video

import app.flow.Result
import app.model.MediaKind
import app.model2.ApiError
import network.api.ChangesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetVideoUseCase(
    private val repository : ChangesApi
) {

    suspend operator fun invoke(mediaType : MediaKind, id : Int) : Flow<Result<String>> {

        val video = repository
            .getVideo(mediaType, id, null)

        return flow {
            video.collect {
                val response : Result<String> = when (it) {
                    is Result.Error   -> Result.Error(null, ApiError())
                    is Result.Success -> {
                        val results  = it.data.results
                        val official = results.firstOrNull { video -> video.type == "Trailer" && video.official }
                        val trailer  = results.firstOrNull { video -> video.type == "Trailer" }
                        // With no official trailer but a trailer at the third position, that
                        // trailer's key is used ahead of the first video.
                        val result   = official?.key ?: trailer?.key ?: results.firstOrNull()?.key ?: String()
                        if (result.isNotEmpty()) Result.Success(result, null) else Result.Error(null, ApiError())
                    }
                    is Result.Failure    -> Result.Failure(null, it.throwable)
                    is Result.InvalidToken -> Result.InvalidToken(null)
                    else -> Result.Error(null, ApiError())
                }
                emit(response)
            }
        }.flowOn(Dispatchers.IO)
    }
}
