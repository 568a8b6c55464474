package network.api;

import flow.Flow;
import java.util.List;
import app.model2.HistoryItem;
import unit.Unit;

/**
 * Results come as plain Flows, without a Resource wrapper around them.
 */
public interface FavoriteApi {

    Flow<Unit> addFavorite(HistoryItem historyItem);

    Flow<List<HistoryItem>> getFavorites();
}
