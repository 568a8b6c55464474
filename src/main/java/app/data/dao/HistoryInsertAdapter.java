/*
 * Maps a HistoryItem onto the nine columns of history for Room's inserts. bind fills the
 * placeholders in the same order as the column list in createQuery, so the two must change
 * together.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.HistoryItem;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryItem> {
    public HistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which for an integer primary key makes SQLite
        // pick a new id. Any other id overwrites its row because of OR REPLACE. Example: id 0 adds
        // a row, id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `history` (`id`,`entity_id`,`title`,`rating`,`release_date`,`image`,`media_type`,`backdrop`,`vote_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, HistoryItem value) {
        supportSQLiteStatement.bindLong(1, (long) value.id);
        supportSQLiteStatement.bindLong(2, (long) value.entityId);
        // Null strings are stored as SQL NULL, and HistoryDaoImpl.getAll turns them back into null
        // through isNull.
        String title = value.title;
        if (title == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, title);
        }
        // rating and vote_count are floats widened to double for binding and have no null case.
        supportSQLiteStatement.bindDouble(4, (double) value.rating);
        String release_date = value.releaseDate;
        if (release_date == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, release_date);
        }
        String image = value.image;
        if (image == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, image);
        }
        String media_type = value.type;
        if (media_type == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, media_type);
        }
        String backdrop = value.backdrop;
        if (backdrop == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, backdrop);
        }
        supportSQLiteStatement.bindDouble(9, (double) value.voteCount);
    }
}
