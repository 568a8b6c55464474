/*
 * invoke casts its two raw arguments to Scope and ParametersHolder, checks them, resolves one
 * dependency and returns a newly constructed repository on each call.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.gateway.QueryApi;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.DetailsRepositoryImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds a DetailsRepositoryImpl from the QueryApi in the scope. The 2 given to Lambda matches
 * the two parameters of invoke.
 */
public final class DetailsRepositoryFactory extends Lambda implements Function2 {
    public static final DetailsRepositoryFactory INSTANCE = new DetailsRepositoryFactory();

    public DetailsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null receiver or holder throws NullPointerException before the QueryApi lookup.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the unqualified QueryApi binding is consulted. Request parameters are not
        // forwarded, since null is passed for both qualifier and parameters.
        return new DetailsRepositoryImpl((QueryApi) $this$single.get(Reflection.getOrCreateKotlinClass(QueryApi.class), null, null));
    }
}
