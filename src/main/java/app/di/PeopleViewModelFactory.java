/*
 * Koin definition that makes a PeopleViewModel around the PeopleUseCase in the Scope. That use
 * case is a singleton in DataModuleDefinition, built by ApiServiceFactory.instance on the first
 * request, so every PeopleViewModel shares it.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import people.viewmodel.PeopleViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.domain.usecase.PeopleUseCase;

public final class PeopleViewModelFactory extends Lambda implements Function2 {
    public static final PeopleViewModelFactory INSTANCE = new PeopleViewModelFactory();

    public PeopleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // Parameters passed with the request are checked for null and then ignored.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PeopleViewModel((PeopleUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PeopleUseCase.class), null, null));
    }
}
