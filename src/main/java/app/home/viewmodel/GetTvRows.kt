package app.home.viewmodel

import app.flow.Result
import app.response.TvResponse
import domain.usecase.tv.GetTv
import kotlinx.coroutines.flow.Flow

// One page of the TV list named by key ("popular_tv", "airing_tv", ...), as the home loader asks it.
internal suspend fun GetTv.getTv(key: String, page: Int): Flow<Result<TvResponse>> = invoke(key, page)
