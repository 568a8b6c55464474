@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.source

import api.response.MovieResponseDto
import app.flow.Result
import app.model2.ApiError
import app.response.MovieResponse
import app.ui2.MovieListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


    fun ApiMediaSource.getMovie(
        movieCategory: String,
        movieId: Int,
    ): Flow<Result<MovieResponse>> = flow {
            // The category string selects the endpoint, and any unmatched value falls to
            // getUpcomingMovies. For example, "popular_movie" calls getPopularMovies, while
            // "new_movie" gets upcoming movies. movieId is passed as minTotalRating to every
            // endpoint.
            val apiCall = when(movieCategory){
                "rated_movie" -> {
                    api.getTopRatedMovies(minTotalRating = movieId)
                }
                "playing_movie" -> {
                    api.getNowPlayingMovies(minTotalRating = movieId)
                }
                "popular_movie" -> {
                    api.getPopularMovies(minTotalRating = movieId)
                }
                else ->{
                    api.getUpcomingMovies(minTotalRating = movieId)
                }
            }
            // The ranges are inclusive and checked in order, so 200 yields Success, 503 Failure,
            // 401 InvalidToken and 404 Error.
            when(apiCall.raw().code){
                in 200..300 -> {
                    // A hard cast means a null body on a success code throws inside the flow
                    // instead of emitting.
                    val model = (apiCall.body() as MovieResponseDto).toDomain()
                    emit(Result.Success(
                        data = model,
                        message = null
                    ))
                }
                in 500..504 -> {
                    // A safe cast lets failure results carry null data when no usable body came
                    // back.
                    val model = (apiCall.body() as? MovieResponseDto)?.toDomain()
                    emit(Result.Failure(
                        data = model,
                        Exception()
                    ))
                }
                401 -> {
                    val model = (apiCall.body() as? MovieResponseDto)?.toDomain()
                    emit(Result.InvalidToken(
                        data = model
                    ))
                }
                else -> {
                    val model = (apiCall.body() as? MovieResponseDto)?.toDomain()
                    // The !! requires an error body; it is read once as a string and parsed into
                    // ApiError.
                    val error: ApiError = JsonParser.parseJson(apiCall.errorBody()!!.string(), MovieListAdapter().type) as ApiError
                    emit(Result.Error(
                        data = model,
                        error = error
                    ))
                }
            }
        }

    fun ApiMediaSource.getMovieByGender(
        genreId: String,
        page: Int
    ): Flow<Result<MovieResponse>> =
        flow {
            // genreId is converted with toInt, so a non-numeric genre throws NumberFormatException
            // before any request is made.
            val apiCall = api.discoverMovies(
                genreId = genreId.toInt(), page = page
            )
            // The status handling is identical to getMovie, so both functions report the same
            // Result variants for the same codes.
            when(apiCall.raw().code){
                in 200..300 -> {
                    val model = (apiCall.body() as MovieResponseDto).toDomain()
                    emit(Result.Success(
                        data = model,
                        message = null
                    ))
                }
                in 500..504 -> {
                    val model = (apiCall.body() as? MovieResponseDto)?.toDomain()
                    emit(Result.Failure(
                        data = model,
                        Exception()
                    ))
                }
                401 -> {
                    val model = (apiCall.body() as? MovieResponseDto)?.toDomain()
                    emit(Result.InvalidToken(
                        data = model
                    ))
                }
                else -> {
                    val model = (apiCall.body() as? MovieResponseDto)?.toDomain()
                    val error: ApiError = JsonParser.parseJson(apiCall.errorBody()!!.string(), MovieListAdapter().type) as ApiError
                    emit(Result.Error(
                        data = model,
                        error = error
                    ))
                }
            }
        }
