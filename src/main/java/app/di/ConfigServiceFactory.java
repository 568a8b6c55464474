/*
 * Koin definition lambda that wraps the DataSourceProvider resolved from the calling scope in a
 * new PeopleDatabaseImpl.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.database.source.PeopleDatabaseImpl;
import app.repository.DataSourceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigServiceFactory extends Lambda implements Function2 {
    /**
     * Single stateless instance, so one object can serve every registration of this definition.
     */
    public static final ConfigServiceFactory instance = new ConfigServiceFactory();

    public ConfigServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The null qualifier and null parameters resolve the unqualified DataSourceProvider
        // definition; resolution throws if none is loaded.
        return new PeopleDatabaseImpl((DataSourceProvider) single.get(Reflection.getOrCreateKotlinClass(DataSourceProvider.class), null, null));
    }
}
