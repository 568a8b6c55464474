/*
 * Koin definition lambda that builds the GetCollectionDetails use case from the TvApi resolved in
 * the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.usecase.detail.GetCollectionDetails;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.TvApi;

public final class MapperServiceFactory extends Lambda implements Function2 {
    public static final MapperServiceFactory instance = new MapperServiceFactory();

    public MapperServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws on a null scope or parameters holder.
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // TvApi is NetworkModuleConfig's DetailsRepositoryFactory single, so every
        // GetCollectionDetails built here shares it; SettingsViewModelFactory resolves
        // GetCollectionDetails as its dependency.
        return new GetCollectionDetails((TvApi) single.get(Reflection.getOrCreateKotlinClass(TvApi.class), null, null));
    }
}
