/*
 * Supplies the process-wide DatabaseImpl kept in its static instance field, building the Room
 * database on first demand. A non-null field is returned as it is. Otherwise the builder runs
 * while holding a lock on DatabaseImpl's companion, and the result is written back to the field
 * for later calls.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.torletix.tmdb.feature.data.local.database_room.DatabaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import migration.Migrations;

/**
 * Koin single definition that returns the shared {@link DatabaseImpl},
 * building it with all migrations on first use.
 */
public final class DatabaseDefinition extends Lambda implements Function2 {

    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        DatabaseImpl.Companion companion = DatabaseImpl.Companion;
        Context context = ModuleExtKt.androidContext(single);
        Intrinsics.checkNotNullParameter(context, "context");
        DatabaseImpl databaseImpl;
        if (DatabaseImpl.instance != null) {
            databaseImpl = DatabaseImpl.instance;
            // Throws if the field read back as null after the check above.
            Intrinsics.checkNotNull(databaseImpl);
        } else {
            synchronized (companion) {
                // The application Context outlives any Activity, so the database does not keep a
                // shorter-lived Context alive.
                Context applicationContext = context.getApplicationContext();
                // local.db is the file Room opens. Changing the name points at a different, empty
                // database.
                RoomDatabase.Builder<DatabaseImpl> builder = Room.databaseBuilder(applicationContext, DatabaseImpl.class, "local.db");
                // The migrations chain step by step from version 1 to 8. Room needs an unbroken
                // path from the stored version to the schema version and fails to open otherwise.
                builder.addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5, Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8);
                databaseImpl = builder.build();
                // Storing the built database lets the fast path above skip the lock on later
                // calls.
                DatabaseImpl.instance = databaseImpl;
            }
        }
        return databaseImpl;
    }
}
