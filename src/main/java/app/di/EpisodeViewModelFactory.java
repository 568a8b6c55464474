package app.di;

import checks.NullChecks;
import episode.EpisodeViewModel;
import functions.TwoArgFunction;
import app.values.ValueArray;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import app.domain.usecase.DetailsUseCase;

/**
 * Builds an EpisodeViewModel from the same DetailsUseCase declaration that the details and season
 * view models resolve.
 */
public final class EpisodeViewModelFactory extends LambdaBase implements TwoArgFunction {
    public static final EpisodeViewModelFactory INSTANCE = new EpisodeViewModelFactory();

    public EpisodeViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter(it, "it");
        return new EpisodeViewModel((DetailsUseCase) $this$viewModel.resolve(ClassReferences.kotlinClassOf(DetailsUseCase.class), null, null));
    }
}
