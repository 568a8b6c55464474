package app.util

import app.model2.HistoryItem
import app.model2.Recommendation
import network.api.FavoriteApi
import network.api.SearchApi

/**
 * One writer per repository: a visited title into the history (setHistoric), or the title that seeds
 * the recommendations (setRecommend).
 */
class HistoricSetter private constructor(private val history: FavoriteApi?, private val recommendations: SearchApi?) {
    constructor(history: FavoriteApi) : this(history, null)

    constructor(recommendations: SearchApi) : this(null, recommendations)

    operator fun invoke(item: HistoryItem) = history!!.setHistoric(item)

    suspend operator fun invoke(recommendation: Recommendation) = recommendations!!.setRecommend(recommendation)
}
