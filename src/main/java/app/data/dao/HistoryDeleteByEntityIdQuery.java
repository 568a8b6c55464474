/*
 * Holds the reusable DELETE that removes history rows by entity_id, with the id bound to its one
 * placeholder before each run.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteByEntityIdQuery extends SharedSQLiteStatement {
    public HistoryDeleteByEntityIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM history WHERE entity_id = ?";
    }
}
