/*
 * Implements the Room database by building the SQLite open helper. Its callback creates six
 * tables, checks an existing file against the expected column layout, drops tables, and wires the
 * invalidation tracker on open. The same six table names recur in creation, validation, dropping,
 * clearing and invalidation tracking, so adding or renaming a table means editing each place. DAOs
 * are created lazily, one per database instance, with double-checked locking on this object over
 * volatile fields.
 */
package com.torletix.tmdb.feature.data.local.database_room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.data.dao.GenderMovieDao;
import app.data.dao.GenderMovieDaoImpl;
import app.data.dao.GenderTvDao;
import app.data.dao.GenderTvDaoImpl;
import app.data.dao.HistoryDao;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.MediaListDao;
import app.data.dao.PeopleDao;
import app.data.dao.PeopleDaoImpl;
import app.data.dao.ProfileDao;
import app.data.dao.ProfileDaoImpl;
import app.data.dao.RecommendDao;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseImpl_Impl extends DatabaseImpl {
    /**
     * Field names differ from the accessors that fill them: genderDao backs getPreferences(),
     * historyDao backs getImageLoader(), recommendDao backs getMovieService(), genreDao backs
     * getSearchService().
     */
    public volatile GenderTvDaoImpl genderDao;
    public volatile GenderMovieDaoImpl historyDao;
    public volatile HistoryDaoImpl recommendDao;
    /**
     * Each DAO field stays null until its accessor's first call and is not reset afterwards.
     */
    public volatile ProfileDaoImpl profileDao;
    public volatile PeopleDaoImpl peopleDao;
    public volatile RecommendDao genreDao;

    /**
     * No automatic migrations exist, so the spec map is ignored and an empty list is returned.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration spec classes are required, so an empty mutable set is returned.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * The RoomOpenHelper carries version 8 and an identity hash that has to equal the hash written
     * into room_master_table.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // createAllTables builds the schema and onValidateSchema checks an existing file against the
        // same layout, so both must change together.
        RoomOpenHelper schemaCallback = new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(8) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase frameworkDatabase = db;
                // Column types and NOT NULL flags here must agree with the expected columns in
                // onValidateSchema; people, for example, has id as its sole INTEGER key and image
                // and name as non-null TEXT.
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `people` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, `complete_name` TEXT NOT NULL, `adult` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT lets SQLite assign an id when the inserted row supplies none, and
                // ids of deleted rows are not handed out again.
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entity_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `rating` REAL NOT NULL, `release_date` TEXT NOT NULL, `image` TEXT NOT NULL, `media_type` TEXT NOT NULL, `backdrop` TEXT NOT NULL, `vote_count` REAL NOT NULL)");
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recommend` (`id` INTEGER NOT NULL, `with_genre` TEXT NOT NULL, `with_company` TEXT NOT NULL, PRIMARY KEY(`id`))");
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `gender_tv` (`id` INTEGER NOT NULL, `genres` TEXT NOT NULL, PRIMARY KEY(`id`))");
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `gender_movie` (`id` INTEGER NOT NULL, `genres` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row under the fixed id 42; INSERT OR REPLACE keeps
                // it a single row if creation runs again.
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string is the same one passed to the RoomOpenHelper constructor, and
                // Room's open-time identity check compares the two.
                frameworkDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '598ff1b324f1a0f65524228cfbf7a198')");
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each map's capacity equals its column count. Column arguments are the name, SQL
                // type, not-null flag, primary-key position (1 for id, 0 for columns outside the
                // key), default value, and Room's created-from marker.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so a file
                // that has either fails the comparison.
                TableInfo tableInfo = new TableInfo("people", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, "people");
                // TableInfo equality covers the table name, columns, foreign keys and indices, so
                // an extra, missing or changed column fails here. Tables after the first failing
                // one are not checked.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "people(com.torletix.tmdb.feature.data.local.database_room.entity.PeopleEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                hashMap2.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                hashMap2.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                hashMap2.put("complete_name", new TableInfo.Column("complete_name", "TEXT", true, 0, null, 1));
                hashMap2.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("profile", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(db, "profile");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile(com.torletix.tmdb.feature.data.local.database_room.entity.ProfileEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // history has nine columns, including the REAL columns rating and vote_count; id
                // is key position 1 even though SQLite fills it through AUTOINCREMENT.
                HashMap hashMap3 = new HashMap(9);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap3.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
                hashMap3.put("release_date", new TableInfo.Column("release_date", "TEXT", true, 0, null, 1));
                hashMap3.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                hashMap3.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, 1));
                hashMap3.put("backdrop", new TableInfo.Column("backdrop", "TEXT", true, 0, null, 1));
                hashMap3.put("vote_count", new TableInfo.Column("vote_count", "REAL", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("history", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(db, "history");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "history(com.torletix.tmdb.feature.data.local.database_room.entity.HistoryEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("with_genre", new TableInfo.Column("with_genre", "TEXT", true, 0, null, 1));
                hashMap4.put("with_company", new TableInfo.Column("with_company", "TEXT", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("recommend", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(db, "recommend");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "recommend(com.torletix.tmdb.feature.data.local.database_room.entity.RecommendEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
                // gender_tv and gender_movie share the same two-column layout but are validated
                // separately, each against its own table.
                TableInfo tableInfo5 = new TableInfo("gender_tv", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(db, "gender_tv");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "gender_tv(com.torletix.tmdb.feature.data.local.database_room.entity.GenderTvEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("gender_movie", hashMap6, new HashSet(0), new HashSet(0));
                TableInfo read6 = TableInfo.read(db, "gender_movie");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "gender_movie(com.torletix.tmdb.feature.data.local.database_room.entity.GenderMovieEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                // This point is reached only when all six tables equal their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Drops the six entity tables but leaves room_master_table in place; createAllTables
            // can then rebuild them, since every statement there uses IF NOT EXISTS.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `people`");
                db.execSQL("DROP TABLE IF EXISTS `profile`");
                db.execSQL("DROP TABLE IF EXISTS `history`");
                db.execSQL("DROP TABLE IF EXISTS `recommend`");
                db.execSQL("DROP TABLE IF EXISTS `gender_tv`");
                db.execSQL("DROP TABLE IF EXISTS `gender_movie`");
            }

            // No extra work is needed when a new file is created, because the tables come from
            // createAllTables.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            // Runs on every open: it keeps the handle in mDatabase and lets the invalidation
            // tracker set up change tracking on this connection.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "598ff1b324f1a0f65524228cfbf7a198");
        // The helper configuration needs a context, so a missing one fails with
        // IllegalArgumentException before any file is opened.
        Context context = databaseConfig.context;
        String name = databaseConfig.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory creates the helper; a null name gives an in-memory database under
        // SupportSQLite's configuration rules.
        return databaseConfig.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(schemaCallback).build());
    }

    /**
     * Deletes every row of the six tables in one transaction, so a failure in any DELETE leaves
     * all of them unchanged. The tables themselves and room_master_table survive.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was configured to allow
        // main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `people`");
            db.execSQL("DELETE FROM `profile`");
            db.execSQL("DELETE FROM `history`");
            db.execSQL("DELETE FROM `recommend`");
            db.execSQL("DELETE FROM `gender_tv`");
            db.execSQL("DELETE FROM `gender_movie`");
            // Marking success is what makes endTransaction commit; an exception skips this step,
            // and the finally block then rolls the deletes back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks changes on the six tables; the two empty maps mean there are no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "people", "profile", "history", "recommend", "gender_tv", "gender_movie");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each listed DAO interface maps to an empty list, so Room supplies no type converters to
        // them.
        HashMap hashMap = new HashMap();
        hashMap.put(PeopleDao.class, Collections.emptyList());
        hashMap.put(ProfileDao.class, Collections.emptyList());
        hashMap.put(HistoryDao.class, Collections.emptyList());
        hashMap.put(MediaListDao.class, Collections.emptyList());
        hashMap.put(GenderMovieDao.class, Collections.emptyList());
        hashMap.put(GenderTvDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked lazy creation: once the DAO is set, the unsynchronized volatile read serves
     * later calls without locking. The second check under the lock stops two first callers from
     * both constructing one. For example, threads A and B both see null; A enters the lock and
     * creates the DAO, then B enters, finds it set and returns the same object.
     */
    @Override
    public PeopleDao getPersonService() {
        PeopleDaoImpl peopleDaoImpl;
        if (this.peopleDao != null) {
            return this.peopleDao;
        }
        synchronized (this) {
            if (this.peopleDao == null) {
                this.peopleDao = new PeopleDaoImpl(this);
            }
            peopleDaoImpl = this.peopleDao;
        }
        return peopleDaoImpl;
    }

    /**
     * Creates and caches a ProfileDaoImpl with the same double-checked pattern.
     */
    @Override
    public ProfileDao getTvService() {
        ProfileDaoImpl profileDaoImpl;
        if (this.profileDao != null) {
            return this.profileDao;
        }
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDaoImpl(this);
            }
            profileDaoImpl = this.profileDao;
        }
        return profileDaoImpl;
    }

    /**
     * This accessor uses the same pattern and caches a HistoryDaoImpl.
     */
    @Override
    public HistoryDao getMovieService() {
        HistoryDaoImpl historyDaoImpl;
        if (this.recommendDao != null) {
            return this.recommendDao;
        }
        synchronized (this) {
            if (this.recommendDao == null) {
                this.recommendDao = new HistoryDaoImpl(this);
            }
            historyDaoImpl = this.recommendDao;
        }
        return historyDaoImpl;
    }

    /**
     * This accessor uses the same pattern; the MediaListDao it returns is a RecommendDao built
     * with this database.
     */
    @Override
    public MediaListDao getSearchService() {
        RecommendDao recommendDao;
        if (this.genreDao != null) {
            return this.genreDao;
        }
        synchronized (this) {
            if (this.genreDao == null) {
                this.genreDao = new RecommendDao(this);
            }
            recommendDao = this.genreDao;
        }
        return recommendDao;
    }

    /**
     * This accessor uses the same pattern and caches a GenderMovieDaoImpl.
     */
    @Override
    public GenderMovieDao getImageLoader() {
        GenderMovieDaoImpl genderMovieDaoImpl;
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new GenderMovieDaoImpl(this);
            }
            genderMovieDaoImpl = this.historyDao;
        }
        return genderMovieDaoImpl;
    }

    /**
     * This accessor uses the same pattern and caches a GenderTvDaoImpl. All six accessors lock the
     * same object, so first calls for different DAOs also run one at a time.
     */
    @Override
    public GenderTvDao getPreferences() {
        GenderTvDaoImpl genderTvDaoImpl;
        if (this.genderDao != null) {
            return this.genderDao;
        }
        synchronized (this) {
            if (this.genderDao == null) {
                this.genderDao = new GenderTvDaoImpl(this);
            }
            genderTvDaoImpl = this.genderDao;
        }
        return genderTvDaoImpl;
    }
}
