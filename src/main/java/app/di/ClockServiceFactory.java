/*
 * Koin definition lambda that builds a HistoryDatabaseImpl from the DataSourceProvider resolved in
 * the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.database.source.HistoryDatabaseImpl;
import app.repository.DataSourceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClockServiceFactory extends Lambda implements Function2 {
    public static final ClockServiceFactory instance = new ClockServiceFactory();

    public ClockServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Fails fast on a null scope or parameters holder; the holder is checked but otherwise
        // unused.
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each call creates a new HistoryDatabaseImpl; whether it is reused depends on the
        // instance factory it is registered with.
        return new HistoryDatabaseImpl((DataSourceProvider) single.get(Reflection.getOrCreateKotlinClass(DataSourceProvider.class), null, null));
    }
}
