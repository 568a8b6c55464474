/*
 * Koin definition that builds an EpisodeViewModel from the DetailsUseCase in the given Scope. It
 * is registered as a factory in DataModuleDefinition.ViewModels, so each request gets a fresh view
 * model around the one singleton DetailsUseCase.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.episode2.EpisodeViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.domain.usecase.DetailsUseCase;

public final class EpisodeViewModelFactory extends Lambda implements Function2 {
    public static final EpisodeViewModelFactory INSTANCE = new EpisodeViewModelFactory();

    public EpisodeViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // Null arguments throw NullPointerException. Any parameters supplied with the request are
        // ignored.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EpisodeViewModel((DetailsUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DetailsUseCase.class), null, null));
    }
}
