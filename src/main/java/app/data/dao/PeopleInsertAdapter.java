/*
 * Maps a PeopleFavoriteRequest onto the people table for Room's inserts. It binds the id, then
 * profilePath into the image column, then the name, in the order createQuery lists them.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.PeopleFavoriteRequest;

public final class PeopleInsertAdapter extends EntityInsertionAdapter<PeopleFavoriteRequest> {
    public PeopleInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE overwrites the row with the same id, so saving a person twice keeps one row
        // holding the latest image and name.
        return "INSERT OR REPLACE INTO `people` (`id`,`image`,`name`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, PeopleFavoriteRequest value) {
        supportSQLiteStatement.bindLong(1, (long) value.id);
        String image = value.profilePath;
        if (image == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, image);
        }
        String name = value.name;
        if (name == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, name);
        }
    }
}
