package app.data.repository

import app.model2.HistoryItem
import data.repository.ListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.api.FavoriteApi

/**
 * Neither flow ends in an error; any upstream failure emits one fallback value after items already
 * sent.
 */
class HistoryRepositoryImpl(private val source: ListRepository) : FavoriteApi {

    // Any failure yields an empty history.
    override fun getHistoric(): Flow<List<HistoryItem>> =
        source.getFavorites().catch { emit(emptyList()) }

    // Any failure is swallowed and reported as completed.
    override fun setHistoric(item: HistoryItem): Flow<Unit> =
        source.addFavorite(item).catch { emit(Unit) }
}
