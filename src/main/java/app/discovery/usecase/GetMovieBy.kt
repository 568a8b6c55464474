package app.discovery.usecase

import network.api.TrendingApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.response.MovieResponse
import kotlinx.coroutines.flow.Flow as b_2

class GetMovieBy(private val repository: TrendingApi) {

    suspend operator fun invoke(
        sortBy: String?,
        page: Int?,
        language: String?,
        includeAdult: Boolean?,
        region: String?,
        year: Int
    ): b_2<Result<MovieResponse>> {
        // Arguments go to the repository call unchanged and in this order, and its result is
        // passed with n0_2.c to j_2.k.
        return (
            repository.getMovieBy(
                sortBy,
                page,
                language,
                includeAdult,
                region,
                year
            )
            ).flowOn(Dispatchers.IO
        )
    }
}
