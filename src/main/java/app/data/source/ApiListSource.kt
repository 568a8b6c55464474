@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import api.response.TvResponseDto
import app.flow.Result
import app.model2.ApiError
import app.movie2.TvDetailsDto.TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto
import app.response.TvResponse
import app.tv.model.TvSeasonEpisodeDetails
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

    fun ApiListSource.getTvSeasonEpisodeDetails(
        tvId: String,
        seasonNumber: Int,
        episodeNumber: Int
    ): Flow<Result<TvSeasonEpisodeDetails>> =
        flow {
            // tvId is converted with toInt, so a non-numeric id throws NumberFormatException
            // inside the flow before any request goes out.
            val apiCall =
                api.getTvEpisodeDetails(
                    tvId = tvId.toInt(),
                    season = seasonNumber,
                    episode = episodeNumber
                )
            // The ranges are inclusive and checked in order, so 300 counts as Success, 503 as
            // Failure, and 404 falls through to else.
            when (apiCall.raw().code) {
                in 200..300 -> {
                    // This is a hard cast, so on this branch a null or differently typed body
                    // throws instead of emitting a Result.
                    val model =
                        (apiCall.body() as TvSeasonEpisodeDetailsDto).toDomain()
                    emit(
                        Result.Success(
                            data = model,
                            message = null
                        )
                    )
                }
                in 500..504 -> {
                    // A safe cast is used here, so a missing body gives a Result with null data
                    // rather than an exception.
                    val model =
                        (apiCall.body() as? TvSeasonEpisodeDetailsDto)?.toDomain()
                    emit(
                        Result.Failure(
                            data = model,
                            Exception()
                        )
                    )
                }
                401 -> {
                    val model =
                        (apiCall.body() as? TvSeasonEpisodeDetailsDto)?.toDomain()
                    emit(
                        Result.InvalidToken(
                            data = model
                        )
                    )
                }
                else -> {
                    val model =
                        (apiCall.body() as? TvSeasonEpisodeDetailsDto)?.toDomain()
                    // The error body is required because of the !!, is read once with string(),
                    // and is parsed through JsonParser into an ApiError.
                    val error: ApiError = JsonParser.parseJson(
                        apiCall.errorBody()!!.string(),
                        MovieListAdapter().type
                    ) as ApiError
                    emit(
                        Result.Error(
                            data = model,
                            error = error
                        )
                    )
                }
            }

        }

    fun ApiListSource.getTvSimilar(
        tvId: String,
        page: Int
    ): Flow<Result<TvResponse>> =
        flow {
            // tvId goes through the same toInt conversion as above, and page is passed on
            // unchanged.
            val apiCall =
                api.getSimilarTv(
                    tvId = tvId.toInt(),
                    page = page
                )
            // The dispatch mirrors getTvSeasonEpisodeDetails; only the DTO type differs.
            when (apiCall.raw().code) {
                in 200..300 -> {
                    val model =
                        (apiCall.body() as TvResponseDto).toDomain()
                    emit(
                        Result.Success(
                            data = model,
                            message = null
                        )
                    )
                }
                in 500..504 -> {
                    val model =
                        (apiCall.body() as? TvResponseDto)?.toDomain()
                    emit(
                        Result.Failure(
                            data = model,
                            Exception()
                        )
                    )
                }
                401 -> {
                    val model =
                        (apiCall.body() as? TvResponseDto)?.toDomain()
                    emit(
                        Result.InvalidToken(
                            data = model
                        )
                    )
                }
                else -> {
                    val model =
                        (apiCall.body() as? TvResponseDto)?.toDomain()
                    val error: ApiError = JsonParser.parseJson(
                        apiCall.errorBody()!!.string(),
                        MovieListAdapter().type
                    ) as ApiError
                    emit(
                        Result.Error(
                            data = model,
                            error = error
                        )
                    )
                }
            }

        }
