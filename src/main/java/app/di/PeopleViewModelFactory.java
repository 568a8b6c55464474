package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.values.ValueArray;
import people.viewmodel.PeopleViewModel;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import app.domain.usecase.PeopleUseCase;

/**
 * Builds a PeopleViewModel. PeopleUseCase is registered in DataModuleDefinition with
 * ApiServiceFactory as its factory.
 */
public final class PeopleViewModelFactory extends LambdaBase implements TwoArgFunction {
    public static final PeopleViewModelFactory INSTANCE = new PeopleViewModelFactory();

    public PeopleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter(it, "it");
        return new PeopleViewModel((PeopleUseCase) $this$viewModel.resolve(ClassReferences.kotlinClassOf(PeopleUseCase.class), null, null));
    }
}
