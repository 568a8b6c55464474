/*
 * Declares the Room database over six entity tables at schema version 8 and exposes the DAOs
 * through DataSourceProvider. DatabaseImpl_Impl supplies the concrete schema and accessors.
 */
package com.torletix.tmdb.feature.data.local.database_room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.repository.DataSourceProvider;
import entity.GenderMovie;
import entity.GenderTv;
import entity.HistoryItem;
import entity.MediaListItem;
import entity.PeopleFavoriteRequest;
import entity.Profile;

/**
 * This version must match the number given to the open helper delegate in DatabaseImpl_Impl.
 */
@Database(entities = {PeopleFavoriteRequest.class, Profile.class, HistoryItem.class, MediaListItem.class, GenderTv.class, GenderMovie.class}, version = 8)
public abstract class DatabaseImpl extends RoomDatabase implements DataSourceProvider {
    public static final Companion Companion = new Companion();
    // The field is volatile so a value stored by one thread is visible to the others.
    public static volatile DatabaseImpl instance;

    public static final class Companion {
    }
}
