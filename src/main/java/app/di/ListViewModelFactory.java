/*
 * Koin view-model definition lambda that builds a HomeViewModel from the HomeUseCase resolved in
 * the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.home.viewmodel.HomeViewModel;
import app.domain.usecase.HomeUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ListViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance; the lambda keeps no state, so one object can back any number of
     * registrations.
     */
    public static final ListViewModelFactory instance = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A lookup of HomeUseCase with no qualifier and no parameters; a new HomeViewModel wraps
        // the result each time.
        return new HomeViewModel((HomeUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(HomeUseCase.class), null, null));
    }
}
