/*
 * Room data access object for a recommend table with id, with_genre and with_company columns. It
 * offers three coroutine operations run through CoroutinesRoom: clear trims rows with a shared
 * DELETE, insert writes rows with INSERT OR REPLACE, and getByKind reads the rows whose id
 * matches. Both writes open their own transaction and commit only after their statement succeeds.
 * The read maps each cursor row into a MediaListItem. The insertion adapter and the delete
 * statement are built once in the constructor and reused across calls.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import entity.MediaListItem;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecommendDao implements MediaListDao {
  public final RoomDatabase __db;

  public final RecommendInsertAdapter __insertAdapterOfMediaListItem;

  public final RecommendDeleteStatement __preparedStmtOfClear;

  public RecommendDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMediaListItem = new RecommendInsertAdapter(__db);
    this.__preparedStmtOfClear = new RecommendDeleteStatement(__db);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable in its transaction context. The explicit begin and
    // end calls below wrap just the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled statement comes from the shared holder and goes back in finally, so it is
        // released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Marks the transaction for commit. Without this call, endTransaction rolls the delete
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final MediaListItem[] items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items in the array are written in this one transaction, so an exception on any of
          // them skips setTransactionSuccessful and rolls back the whole batch.
          __insertAdapterOfMediaListItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByKind(final int id,
      final Continuation<? super List<MediaListItem>> continuation) {
    final String _sql = "SELECT * FROM recommend WHERE id = ?";
    // Acquires a pooled query with one bind slot. It is released in the callable's finally, after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaListItem>>() {
      @Override
      public List<MediaListItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once, before the loop, and a missing column throws
          // instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWithGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "with_genre");
          final int _cursorIndexOfWithCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "with_company");
          // The list is presized to the row count, and no matching rows gives an empty list rather
          // than null.
          final List<MediaListItem> _result = new ArrayList<MediaListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaListItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWithGenre;
            // A SQL NULL in either text column becomes a Java null, so getString is never called
            // on a null cell.
            if (_cursor.isNull(_cursorIndexOfWithGenre)) {
              _tmpWithGenre = null;
            } else {
              _tmpWithGenre = _cursor.getString(_cursorIndexOfWithGenre);
            }
            final String _tmpWithCompany;
            if (_cursor.isNull(_cursorIndexOfWithCompany)) {
              _tmpWithCompany = null;
            } else {
              _tmpWithCompany = _cursor.getString(_cursorIndexOfWithCompany);
            }
            // Arguments go in column order: id, then with_genre text, then with_company text.
            _item = new MediaListItem(_tmpId,_tmpWithGenre,_tmpWithCompany);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static final class RecommendInsertAdapter extends EntityInsertionAdapter<MediaListItem> {
    public RecommendInsertAdapter(final RoomDatabase db) {
      super(db);
    }

    @Override
    public final String createQuery() {
      // On a unique or primary key conflict, the existing row is replaced instead of the insert
      // failing.
      return "INSERT OR REPLACE INTO `recommend` (`id`,`with_genre`,`with_company`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
        final MediaListItem item) {
      final MediaListItem entity = (MediaListItem) item;
      // Bind indexes are 1-based and follow the column list in createQuery: idList to id, genre to
      // with_genre, companies to with_company. A null string is bound as SQL NULL.
      statement.bindLong(1, entity.idList);
      if (entity.genre == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.genre);
      }
      if (entity.companies == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, entity.companies);
      }
    }
  }

  public static final class RecommendDeleteStatement extends SharedSQLiteStatement {
    public RecommendDeleteStatement(final RoomDatabase db) {
      super(db);
    }

    // Removes the row found at offset 3, so only the first three are kept.
    @Override
    public final String createQuery() {
      // The subquery has no ORDER BY, so which row sits at offset 3 depends on SQLite's scan
      // order. With three or fewer rows the subquery is empty and nothing is deleted. Each call
      // removes only rows sharing that one id value.
      final String _query = "DELETE FROM recommend WHERE id IN (SELECT id FROM recommend LIMIT 1 OFFSET 3)";
      return _query;
    }
  }
}
