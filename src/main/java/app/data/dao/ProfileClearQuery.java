/*
 * Holds the reusable DELETE that empties the profile table. ProfileDaoImpl.clear runs it inside a
 * transaction.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProfileClearQuery extends SharedSQLiteStatement {
    public ProfileClearQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM profile";
    }
}
