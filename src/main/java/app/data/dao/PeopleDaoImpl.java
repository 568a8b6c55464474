/*
 * Implements PeopleDao on a Room database over the people table. insert and deleteById are writes
 * run in a transaction through CoroutinesRoom.execute, using PeopleInsertAdapter and the shared
 * PeopleDeleteByIdQuery statement. getAll and getById are pooled SELECT queries read off the
 * caller's thread. The constructor builds the adapter and the delete statement once, and every
 * call reuses them, so each acquire is matched by a release in a finally block.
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
import entity.PeopleFavoriteRequest;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PeopleDaoImpl implements PeopleDao {
    public final RoomDatabase database;
    public final PeopleDeleteByIdQuery deleteQuery;
    public final PeopleInsertAdapter insertionAdapter;

    public PeopleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PeopleInsertAdapter(database);
        this.deleteQuery = new PeopleDeleteByIdQuery(database);
    }

    @Override
    public Object insert(final PeopleFavoriteRequest[] peopleFavoriteRequestArr, Continuation<? super Unit> continuation) {
        // All items share one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole array. Rows whose id already exists are
        // replaced, not duplicated.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PeopleDaoImpl.this.database.beginTransaction();
                try {
                    PeopleDaoImpl.this.insertionAdapter.insert(peopleFavoriteRequestArr);
                    PeopleDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PeopleDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken from the shared holder before binding. It is handed back
                // in finally after endTransaction, even when the delete throws.
                SupportSQLiteStatement acquire = PeopleDaoImpl.this.deleteQuery.acquire();
                // Deleting an id that is not stored changes nothing and raises no error.
                acquire.bindLong(1, (long) id);
                PeopleDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    PeopleDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PeopleDaoImpl.this.database.endTransaction();
                    PeopleDaoImpl.this.deleteQuery.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<PeopleFavoriteRequest>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM people", 0);
        // The CancellationSignal lets Room abort the query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<PeopleFavoriteRequest>>() {
            @Override
            public List<PeopleFavoriteRequest> call() {
                Cursor query = PeopleDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    // The list is presized from getCount, and an empty table returns an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PeopleFavoriteRequest(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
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
    public Object getById(int id, Continuation<? super PeopleFavoriteRequest> continuation) {
        // The id is bound here on the caller's thread, before execute. The pooled query carries
        // that value into the callable and is released there after the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM people WHERE id = ?", 1);
        acquire.bindLong(1, (long) id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<PeopleFavoriteRequest>() {
            @Override
            public PeopleFavoriteRequest call() {
                PeopleFavoriteRequest peopleFavoriteRequest = null;
                Cursor query = PeopleDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    // If no row has this id, moveToFirst is false and null is returned. Otherwise
                    // only the first matching row is read, with a NULL image or name becoming
                    // null.
                    if (query.moveToFirst()) {
                        peopleFavoriteRequest = new PeopleFavoriteRequest(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                    }
                    return peopleFavoriteRequest;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
