/*
 * Koin definition lambda that builds a DiscoveryUseCase from a GetMovieBy and a GetTvBy, both
 * wrapping the TrendingApi resolved in the calling scope; SearchViewModelFactory resolves
 * DiscoveryUseCase.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.domain.usecase.DiscoveryUseCase;
import app.discovery.usecase.GetMovieBy;
import app.discovery.usecase.GetTvBy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.TrendingApi;

public final class ModelServiceFactory extends Lambda implements Function2 {
    public static final ModelServiceFactory instance = new ModelServiceFactory();

    public ModelServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // TrendingApi is a single in NetworkModuleConfig (DiscoveryRepositoryFactory), so both get
        // calls return one cached object and the two use cases share it; the movie use case comes
        // before the tv one in the constructor.
        return new DiscoveryUseCase(new GetMovieBy((TrendingApi) single.get(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)), new GetTvBy((TrendingApi) single.get(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)));
    }
}
