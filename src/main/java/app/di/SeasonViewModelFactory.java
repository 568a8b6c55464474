package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.values.ValueArray;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import season.SeasonViewModel;
import app.domain.usecase.DetailsUseCase;

/**
 * Builds a SeasonViewModel from the same DetailsUseCase declaration that the details and episode
 * view models resolve.
 */
public final class SeasonViewModelFactory extends LambdaBase implements TwoArgFunction {
    public static final SeasonViewModelFactory INSTANCE = new SeasonViewModelFactory();

    public SeasonViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter(it, "it");
        return new SeasonViewModel((DetailsUseCase) $this$viewModel.resolve(ClassReferences.kotlinClassOf(DetailsUseCase.class), null, null));
    }
}
