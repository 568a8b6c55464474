/*
 * Koin definition lambda that builds a CollectRepositoryImpl around the SettingsApi resolved from
 * the calling scope; NetworkModuleConfig registers it as the PeopleApi single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.CollectRepositoryImpl;
import app.gateway.SettingsApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BillingServiceFactory extends Lambda implements Function2 {
    public static final BillingServiceFactory instance = new BillingServiceFactory();

    public BillingServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // SettingsApi is CoreModuleConfig's StorageServiceFactory single, so the first PeopleApi
        // lookup can also build a CollectDataSourceImpl, and later lookups reuse both cached
        // objects.
        return new CollectRepositoryImpl((SettingsApi) single.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null));
    }
}
