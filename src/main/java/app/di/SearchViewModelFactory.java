/*
 * Koin view-model definition lambda that builds an app.discovery3 DiscoveryViewModel from the
 * DiscoveryUseCase resolved in the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.discovery3.DiscoveryViewModel;
import app.domain.usecase.DiscoveryUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelFactory extends Lambda implements Function2 {
    public static final SearchViewModelFactory instance = new SearchViewModelFactory();

    public SearchViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Fails fast on a null scope or parameters holder, which is otherwise unused.
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // DiscoveryUseCase is the type ModelServiceFactory constructs; this factory only resolves
        // it and creates a new view model per call.
        return new DiscoveryViewModel((DiscoveryUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(DiscoveryUseCase.class), null, null));
    }
}
