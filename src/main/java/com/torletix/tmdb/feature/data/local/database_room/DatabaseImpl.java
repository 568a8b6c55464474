package com.torletix.tmdb.feature.data.local.database_room;

import app.callbacks2.BaseDatabase;

import app.repository.DataSourceProvider;

public abstract class DatabaseImpl extends BaseDatabase implements DataSourceProvider {
    public static final Companion Companion = new Companion();
    /**
     * Volatile so an instance set by one thread is seen by other threads.
     */
    public static volatile DatabaseImpl instance;

    public static final class Companion {
    }
}
