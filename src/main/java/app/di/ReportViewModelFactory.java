/*
 * Koin view-model definition lambda that creates a discovery.DiscoveryViewModel with no injected
 * dependencies.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import discovery.DiscoveryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportViewModelFactory extends Lambda implements Function2 {
    public static final ReportViewModelFactory instance = new ReportViewModelFactory();

    public ReportViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        // The checks still run, so a null scope or parameters holder throws even though neither is
        // used afterwards.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A distinct class from the app.discovery3 DiscoveryViewModel built by
        // SearchViewModelFactory; the import selects this one.
        return new DiscoveryViewModel();
    }
}
