package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.values.ValueArray;
import app.profile.viewmodel.RatingViewModel;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import app.domain.usecase.RatingUseCase;

/**
 * Builds a RatingViewModel from the RatingUseCase that RatingUseCaseFactory assembles.
 */
public final class RatingViewModelFactory extends LambdaBase implements TwoArgFunction {
    public static final RatingViewModelFactory INSTANCE = new RatingViewModelFactory();

    public RatingViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter(it, "it");
        return new RatingViewModel((RatingUseCase)
                $this$viewModel.resolve(ClassReferences.kotlinClassOf(RatingUseCase.class), null, null));
    }
}
