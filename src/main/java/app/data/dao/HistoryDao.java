package app.data.dao;

import java.util.List;

import entity.HistoryItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HistoryDao {
    // Deletes the entry that comes right after the 50 newest ones.
    Object clear(Continuation<? super Unit> continuation);

    /**
     * Matches entity_id rather than the row id, so every history row for that entity is removed.
     */
    Object deleteByEntityId(int id, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<HistoryItem>> continuation);

    Object insert(HistoryItem[] historyItemArr, Continuation<? super Unit> continuation);
}
