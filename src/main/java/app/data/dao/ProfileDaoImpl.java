/*
 * Implements ProfileDao on Room for the profile table. insert writes through ProfileInsertAdapter
 * and clear runs the shared ProfileClearQuery, each inside a transaction run by
 * CoroutinesRoom.execute. get runs a plain SELECT and builds a Profile from the first row, turning
 * the avatar JSON back into an Avatar with Gson and AvatarTypeToken. The adapter and the clear
 * statement are created once in the constructor and reused by every call.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.account2.Avatar;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import entity.Profile;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import typetoken.AvatarTypeToken;

public final class ProfileDaoImpl implements ProfileDao {
    /**
     * Shared compiled DELETE, acquired for each clear() call and released afterwards so the next
     * call can reuse it.
     */
    public final ProfileClearQuery clearQuery;
    public final RoomDatabase database;
    public final ProfileInsertAdapter insertionAdapter;

    public ProfileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ProfileInsertAdapter(database);
        new AtomicBoolean(false);
        this.clearQuery = new ProfileClearQuery(database);
    }

    @Override
    public Object insert(final Profile[] profileArr, Continuation<? super Unit> continuation) {
        // Profiles are written in one transaction, and a profile whose id already exists replaces
        // the stored one because the adapter uses OR REPLACE.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ProfileDaoImpl.this.database.beginTransaction();
                try {
                    ProfileDaoImpl.this.insertionAdapter.insert(profileArr);
                    ProfileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProfileDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object get(Continuation<? super Profile> continuation) {
        // The pooled query takes no arguments and must be released once the cursor is closed,
        // which the finally below does.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM profile", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Profile>() {
            @Override
            public Profile call() {
                Profile profile = null;
                Cursor query = ProfileDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "complete_name");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "adult");
                    // Only the first row becomes a Profile, and an empty table gives null. Gson
                    // returns null for a null avatar cell. adult is true for any nonzero value,
                    // which matches the 1 or 0 that ProfileInsertAdapter writes.
                    if (query.moveToFirst()) {
                        // The avatar column holds the avatar as JSON.
                        profile = new Profile(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), (Avatar) new Gson().fromJson(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), new AvatarTypeToken().getType()), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0);
                    }
                    return profile;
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
                // One statement deletes every profile row, and on an empty table it succeeds and
                // changes nothing. The statement is released after endTransaction whether or not
                // the delete threw.
                SupportSQLiteStatement acquire = ProfileDaoImpl.this.clearQuery.acquire();
                ProfileDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ProfileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProfileDaoImpl.this.database.endTransaction();
                    ProfileDaoImpl.this.clearQuery.release(acquire);
                }
            }
        }, continuation);
    }
}
