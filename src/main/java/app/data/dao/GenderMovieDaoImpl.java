/*
 * Implements GenderMovieDao on a Room database. insert hands the array to GenderMovieInsertAdapter
 * inside a write transaction. getAll runs a SELECT over gender_movie and builds one GenderMovie
 * from the first row. Both calls go through CoroutinesRoom.execute, so the work runs off the
 * caller's thread and the result reaches the Continuation. The database and the adapter are set
 * once in the constructor and shared by every call.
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
import entity.GenderMovie;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GenderMovieDaoImpl implements GenderMovieDao {
    public final RoomDatabase database;
    public final GenderMovieInsertAdapter insertionAdapter;

    public GenderMovieDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new GenderMovieInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(final GenderMovie[] genderMovieArr, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable as a write on its transaction executor. Begin,
        // mark-successful and end must stay paired, so that an insert failing partway through the
        // array rolls back every row of it.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                GenderMovieDaoImpl.this.database.beginTransaction();
                try {
                    GenderMovieDaoImpl.this.insertionAdapter.insert(genderMovieArr);
                    GenderMovieDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GenderMovieDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super GenderMovie> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM gender_movie", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<GenderMovie>() {
            @Override
            public GenderMovie call() {
                Cursor query = GenderMovieDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "genres");
                    GenderMovie genderMovie = null;
                    // Only the first row is read: an empty table yields null, and any further rows
                    // are ignored. A NULL genres cell is passed to GenreConverter as null.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        genderMovie = new GenderMovie(i, GenreConverter.fromString(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                    }
                    return genderMovie;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
