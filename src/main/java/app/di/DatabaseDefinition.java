package app.di;

import android.content.Context;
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

    /**
     * Stateless; the database itself is kept in DatabaseImpl.instance, not here.
     */
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bg.a_2 single = (bg.a_2) obj;
        zf.a_2 it = (zf.a_2) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        DatabaseImpl.Companion companion = DatabaseImpl.Companion;
        Context context = i6.a_2.b(single);
        Intrinsics.checkNotNullParameter(context, "context");
        DatabaseImpl databaseImpl;
        // Once a database exists, it is reused without taking the lock.
        if (DatabaseImpl.instance != null) {
            databaseImpl = DatabaseImpl.instance;
            Intrinsics.checkNotNull(databaseImpl);
        } else {
            // Locking on the companion serializes concurrent first builds.
            synchronized (companion) {
                // The application context keeps the shared database from holding a shorter-lived
                // context.
                Context applicationContext = context.getApplicationContext();
                p1.q_2.a_2 builder = new p1.q_2.a_2<>(applicationContext);
                // The migrations chain schema versions 1 through 8 one step at a time. A gap would
                // leave databases at the missing version with no upgrade path.
                builder.a(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5, Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8);
                databaseImpl = (DatabaseImpl) builder.b();
                // Publishes the instance so later calls take the unlocked branch.
                DatabaseImpl.instance = databaseImpl;
            }
        }
        return databaseImpl;
    }
}
