/*
 * Koin definition that creates an ApiListSource over the Scope's TmdbService.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.data.source.ApiListSource;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import api.tmdb.TmdbService;

public final class ListSourceFactory extends Lambda implements Function2 {
    public static final ListSourceFactory INSTANCE = new ListSourceFactory();

    public ListSourceFactory() {
        // Arity 2: the Scope receiver plus the ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // Both arguments are null-checked, though only the Scope is used.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If TmdbService is a singleton, every source built here shares that one client with the
        // other TmdbService-based sources.
        return new ApiListSource((TmdbService) $this$single.get(Reflection.getOrCreateKotlinClass(TmdbService.class), null, null));
    }
}
