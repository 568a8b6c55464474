package app.discovery.usecase

import network.api.TrendingApi
import i4.j_2
import app.eventloop.n0_2
import app.flow.Result
import app.response.TvResponse
import ue.b_2

class GetTvBy(private val repository: TrendingApi) {

    suspend operator fun invoke(
        sortBy: String?,
        page: Int?,
        year: Int?,
        language: String?,
        includeAdult: Boolean?,
        region: String?,
        genre: Int
    ): b_2<Result<TvResponse>> {
        // Arguments go to the repository call unchanged and in this order, and its result is
        // wrapped by j_2.k with n0_2.c.
        return j_2.k(
            repository.getTvBy(
                sortBy,
                page,
                year,
                language,
                includeAdult,
                region,
                genre
            ),
            n0_2.c
        )
    }
}
