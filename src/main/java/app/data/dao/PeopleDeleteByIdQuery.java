/*
 * Holds the reusable DELETE that removes the people row whose id is bound to its single
 * placeholder.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PeopleDeleteByIdQuery extends SharedSQLiteStatement {
    public PeopleDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM people WHERE id = ?";
    }
}
