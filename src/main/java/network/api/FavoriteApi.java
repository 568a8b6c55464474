package network.api;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import app.model2.HistoryItem;
import kotlin.Unit;

/**
 * Results come as plain Flows, without a Result wrapper around them.
 */
public interface FavoriteApi {

    Flow<Unit> setHistoric(HistoryItem historyItem);

    Flow<List<HistoryItem>> getHistoric();
}
