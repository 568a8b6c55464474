package app.di;

import checks.NullChecks;
import app.details2.DetailsListViewModel;
import functions.TwoArgFunction;
import app.values.ValueArray;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import app.domain.usecase.DetailsUseCase;

/**
 * The receiver is named $this$viewModel but has the same DependencyScope type as in the single
 * factories.
 */
public final class DetailsListViewModelFactory extends LambdaBase implements TwoArgFunction {
    public static final DetailsListViewModelFactory INSTANCE = new DetailsListViewModelFactory();

    public DetailsListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter(it, "it");
        // DetailsUseCase comes from DetailsUseCaseFactory as declared in DataModuleDefinition.
        return new DetailsListViewModel((DetailsUseCase)
                $this$viewModel.resolve(ClassReferences.kotlinClassOf(DetailsUseCase.class), null, null));
    }
}
