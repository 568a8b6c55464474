/*
 * Koin definition lambda that builds an ApiDetailSource from the TmdbService resolved in the
 * calling scope; CoreModuleConfig registers it as the ValueBinder single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.data.source.ApiDetailSource;
import api.tmdb.TmdbService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionServiceFactory extends Lambda implements Function2 {
    public static final SessionServiceFactory instance = new SessionServiceFactory();

    public SessionServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // NotificationServiceFactory receives this object when ChangesApi is resolved; TmdbService
        // must be loaded in some module or the lookup throws.
        return new ApiDetailSource((TmdbService) single.get(Reflection.getOrCreateKotlinClass(TmdbService.class), null, null));
    }
}
