/*
 * Koin definition lambda that builds a VideoRepositoryImpl around the ValueBinder resolved in the
 * calling scope; NetworkModuleConfig registers it as the ChangesApi single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.gateway.ValueBinder;
import app.data.repository.VideoRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationServiceFactory extends Lambda implements Function2 {
    public static final NotificationServiceFactory instance = new NotificationServiceFactory();

    public NotificationServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // ValueBinder is CoreModuleConfig's SessionServiceFactory single, so the first ChangesApi
        // lookup can also trigger building that ApiDetailSource from a TmdbService.
        return new VideoRepositoryImpl((ValueBinder) single.get(Reflection.getOrCreateKotlinClass(ValueBinder.class), null, null));
    }
}
