/*
 * Implements GenderTvDao for the gender_tv table on Room. insert writes the whole array through
 * GenderTvInsertAdapter in one transaction. getAll reads the table and maps its first row to a
 * GenderTv, with GenreConverter turning the stored genres text back into a value. Both calls are
 * wrapped in CoroutinesRoom.execute and complete through the Continuation. The constructor creates
 * the adapter once, and every insert reuses it.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import viewutils.GenreConverter;
import entity.GenderTv;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GenderTvDaoImpl implements GenderTvDao {
    public final RoomDatabase database;
    public final GenderTvInsertAdapter insertionAdapter;

    public GenderTvDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new GenderTvInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(final GenderTv[] genderTvArr, Continuation<? super Unit> continuation) {
        // true selects a transactional write. setTransactionSuccessful is reached only if every
        // item was inserted, so endTransaction in finally either commits the whole batch or
        // discards it.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                GenderTvDaoImpl.this.database.beginTransaction();
                try {
                    GenderTvDaoImpl.this.insertionAdapter.insert(genderTvArr);
                    GenderTvDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GenderTvDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super GenderTv> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM gender_tv", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<GenderTv>() {
            @Override
            public GenderTv call() {
                Cursor query = GenderTvDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "genres");
                    GenderTv genderTv = null;
                    // moveToFirst is false on an empty table, so null comes back. Otherwise only
                    // the first row is turned into a GenderTv, and a NULL genres cell reaches
                    // GenreConverter as null.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        genderTv = new GenderTv(i, GenreConverter.fromString(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                    }
                    return genderTv;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
