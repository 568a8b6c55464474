/*
 * Stores recommendation rows in the search service and turns stored rows into a query-string
 * suggestion. setRecommend converts a Recommendation into a MediaListItem before writing it.
 * getSearchSuggestion reads rows by kind and joins them into one string. Both methods print and
 * swallow exceptions.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.database.source

import entity.MediaListItem
import app.model2.Recommendation
import app.repository.DataSourceProvider
import data.repository.SearchRepository

class RecommendDatabaseImpl(private val database: DataSourceProvider) : SearchRepository {
    override suspend fun setRecommend(data: Recommendation) {
        try {
            val mediaListDao = database.getSearchService()
            val item = MediaListItem(
                idList = data.id,
                genre = data.genre,
                companies = data.company
            )
            mediaListDao.insert(arrayOf(item))
            mediaListDao.clear()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override suspend fun getSearchSuggestion(id: Int): String {
        try {
            val mediaItem = database.getSearchService().getByKind(id)
            val list = mediaItem?.map {
                Recommendation(
                    id = it.idList,
                    withGenre = it.genre,
                    withCompany = it.companies
                )
            } ?: listOf()
            // Each row becomes "?with_genres=<genre>" with ",-," collapsed to ",", and rows are
            // joined by "|". For example, genres "28,-,12" and "16" give
            // "?with_genres=28,12|?with_genres=16".
            val data = list.joinToString("|") { "?with_genres=${it.genre}".replace(",-,", ",") }
            return data
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Reached only after an exception, so errors produce an empty suggestion.
        return ""
    }
}
