/*
 * Implements HistoryDao against Room. insert writes items through HistoryInsertAdapter, and getAll
 * reads every history row highest id first. clear runs HistoryTrimQuery, and deleteByEntityId runs
 * HistoryDeleteByEntityIdQuery. Writes go through CoroutinesRoom.execute inside a transaction and
 * reads without one, so all work leaves the caller's thread. Results arrive through the
 * Continuation. The two shared statements are built once in the constructor and are acquired and
 * released around each use.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.HistoryItem;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final HistoryDeleteByEntityIdQuery deleteByEntityIdQuery;
    public final HistoryInsertAdapter insertionAdapter;
    /**
     * Removes at most one row per run, so a table holding more than 51 rows shrinks by only one
     * entry for each clear() call.
     */
    public final HistoryTrimQuery trimQuery;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new HistoryInsertAdapter(database);
        this.deleteByEntityIdQuery = new HistoryDeleteByEntityIdQuery(database);
        this.trimQuery = new HistoryTrimQuery(database);
    }

    @Override
    public Object insert(final HistoryItem[] historyItemArr, Continuation<? super Unit> continuation) {
        // All items share one transaction. An item whose id is 0 gets a new id through the nullif
        // in HistoryInsertAdapter, and any other id replaces the stored row with that id.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    HistoryDaoImpl.this.insertionAdapter.insert(historyItemArr);
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<HistoryItem>> continuation) {
        // DESC puts the highest ids first. When ids are handed out in increasing order, that puts
        // the newest entries first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY id DESC", 0);
        // Reads pass false and a CancellationSignal, so Room can abort the query if the calling
        // coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<HistoryItem>>() {
            @Override
            public List<HistoryItem> call() {
                Cursor query = HistoryDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "entity_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "release_date");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "media_type");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "backdrop");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "vote_count");
                    // getCount only sizes the list. The cursor starts before the first row, so an
                    // empty table gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Text columns map SQL NULL to null, while rating and vote_count are read
                        // as floats with no null check.
                        arrayList.add(new HistoryItem(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getFloat(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getFloat(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it is free for the next call even if the delete throws.
                // Example: with ids 1 to 53, the subquery skips 53 down to 4 and deletes id 3,
                // leaving 52 rows.
                SupportSQLiteStatement acquire = HistoryDaoImpl.this.trimQuery.acquire();
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                    HistoryDaoImpl.this.trimQuery.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByEntityId(final int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = HistoryDaoImpl.this.deleteByEntityIdQuery.acquire();
                // The id is bound before the transaction starts. Every row whose entity_id matches
                // is removed, and nothing changes if none match.
                acquire.bindLong(1, (long) id);
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                    HistoryDaoImpl.this.deleteByEntityIdQuery.release(acquire);
                }
            }
        }, continuation);
    }
}
