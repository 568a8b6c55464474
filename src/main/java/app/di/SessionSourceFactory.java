/*
 * Koin definition that returns a new ApiSessionSource wrapping the TmdbService found in the given
 * Scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.data.source.ApiSessionSource;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import api.tmdb.TmdbService;

public final class SessionSourceFactory extends Lambda implements Function2 {
    public static final SessionSourceFactory INSTANCE = new SessionSourceFactory();

    public SessionSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null Scope or holder throws NullPointerException before the lookup.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is a default, unqualified lookup. Koin throws if no TmdbService is registered.
        return new ApiSessionSource((TmdbService) $this$single.get(Reflection.getOrCreateKotlinClass(TmdbService.class),
                null, null));
    }
}
