/*
 * Koin definition lambda that builds a ProfileDatabaseImpl from the DataSourceProvider resolved in
 * the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.database.source.ProfileDatabaseImpl;
import app.repository.DataSourceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScheduleServiceFactory extends Lambda implements Function2 {
    public static final ScheduleServiceFactory instance = new ScheduleServiceFactory();

    public ScheduleServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Null scope or parameters throw here.
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Same DataSourceProvider lookup as the clock, config and timer factories; if that
        // provider is a single, all four database classes share one provider.
        return new ProfileDatabaseImpl((DataSourceProvider) single.get(Reflection.getOrCreateKotlinClass(DataSourceProvider.class), null, null));
    }
}
