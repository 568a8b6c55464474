/*
 * Koin definition that creates a DetailsListViewModel around the DetailsUseCase found in the
 * calling Scope. DataModuleDefinition.ViewModels registers it as a factory, so each request builds
 * a new view model. The use case, registered as a singleton there, is shared.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.details2.DetailsListViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.domain.usecase.DetailsUseCase;

/**
 * The receiver is named $this$viewModel but has the same Scope type as in the single
 * factories.
 */
public final class DetailsListViewModelFactory extends Lambda implements Function2 {
    public static final DetailsListViewModelFactory INSTANCE = new DetailsListViewModelFactory();

    public DetailsListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // Both arguments are null-checked, but the ParametersHolder is never read. Any values
        // passed at the request site are ignored.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailsListViewModel((DetailsUseCase)
                $this$viewModel.get(Reflection.getOrCreateKotlinClass(DetailsUseCase.class), null, null));
    }
}
