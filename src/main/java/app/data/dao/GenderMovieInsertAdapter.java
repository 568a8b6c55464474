/*
 * Tells Room how to write one GenderMovie: the SQL to compile and how to fill its two
 * placeholders, the id and the genres as JSON.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import entity.GenderMovie;
import app.response.GenderResponse;

public final class GenderMovieInsertAdapter extends EntityInsertionAdapter<GenderMovie> {
    public GenderMovieInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row with the same id is overwritten instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `gender_movie` (`id`,`genres`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, GenderMovie value) {
        supportSQLiteStatement.bindLong(1, (long) value.id);
        GenderResponse genres = value.gender;
        supportSQLiteStatement.bindString(2, new Gson().toJson(genres));
    }
}
