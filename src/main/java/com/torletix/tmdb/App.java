/*
 * Starts the process-wide Koin container when Android creates the application, configured by a
 * KoinInitializer built from this application.
 */
package com.torletix.tmdb;

import android.app.Application;

import app.startup.KoinInitializer;

import kotlin.Unit;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.time.MeasureKt;

public final class App extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        KoinInitializer koinInitializer = new KoinInitializer(this);
        // startKoin registers the returned container in GlobalContext, so later lookups anywhere
        // in the process resolve against it.
        KoinApplication koin = GlobalContext.INSTANCE.startKoin(koinInitializer);
        // Start-up timing is measured and logged only when DEBUG logging is enabled; Koin stays
        // open afterwards.
        if (koin.getKoin().getLogger().isAt(Level.DEBUG)) {
            // measureDuration returns the milliseconds spent creating eager instances, and the
            // debug line reports that figure.
            double measure = MeasureKt.measureDuration(() -> {
                koin.createEagerInstances();
                return Unit.INSTANCE;
            });
            koin.getKoin().getLogger().debug("instances started in " + measure + " ms");
        }
    }
}
