/*
 * Holds the DELETE that removes the single row ranked 51st by descending id. With 50 rows or
 * fewer, it deletes nothing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryTrimQuery extends SharedSQLiteStatement {
    public HistoryTrimQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM history WHERE id IN (SELECT id FROM history ORDER BY id DESC LIMIT 1 OFFSET 50)";
    }
}
