/*
 * Creates a GenderDatabaseImpl around the DataSourceProvider found in the Scope Koin passes in.
 * DataSourceRegistration registers this result under CollectRepository, so that is the type
 * consumers request.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.database.source.GenderDatabaseImpl;
import app.repository.DataSourceProvider;

/**
 * Koin single definition that creates the {@link GenderDatabaseImpl}.
 */
public final class GenderDatabaseDefinition extends Lambda implements Function2 {

    public static final GenderDatabaseDefinition INSTANCE = new GenderDatabaseDefinition();

    public GenderDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if DataSourceProvider has no unnamed definition in reach of this Scope.
        return new GenderDatabaseImpl((DataSourceProvider) single.get(Reflection.getOrCreateKotlinClass(DataSourceProvider.class), null, null));
    }
}
