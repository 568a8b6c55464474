/*
 * Maps a Profile onto the seven profile columns for Room's inserts. bind fills the placeholders in
 * the order createQuery lists the columns, storing the avatar as JSON and adult as an integer.
 */
package app.data.dao;

import app.account2.Avatar;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import entity.Profile;

public final class ProfileInsertAdapter extends EntityInsertionAdapter<Profile> {
    public ProfileInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a second insert with the same id overwrite the first row instead of
        // failing.
        return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`avatar`,`language`,`country`,`complete_name`,`adult`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Profile value) {
        boolean isAdult;
        supportSQLiteStatement.bindLong(1, (long) value.id);
        String name = value.accountName;
        if (name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, name);
        }
        Avatar avatar = value.avatar;
        // The avatar is written with Gson as JSON text, and a null avatar becomes the text null.
        // ProfileDaoImpl.get reads it back with Gson and AvatarTypeToken.
        supportSQLiteStatement.bindString(3, new Gson().toJson(avatar));
        String language = value.language;
        if (language == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, language);
        }
        String country = value.country;
        if (country == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, country);
        }
        String complete_name = value.completeName;
        if (complete_name == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, complete_name);
        }
        if (value.adult) {
            isAdult = true;
        } else {
            isAdult = false;
        }
        // adult is stored as 1 for true and 0 for false, since SQLite has no boolean type.
        // ProfileDaoImpl.get reads any nonzero value as true.
        supportSQLiteStatement.bindLong(7, isAdult ? 1 : 0);
    }
}
