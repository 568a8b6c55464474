package data.repository;

import app.model2.HistoryItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public interface ListRepository {
    /**
     * addFavorite returns a flow instead of taking a completion.
     */
    Flow<Unit> addFavorite(HistoryItem movie);

    Flow<List<HistoryItem>> getFavorites();
}
