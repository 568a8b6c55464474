/*
 * Koin definition that builds a SeasonViewModel around the DetailsUseCase in the Scope. As with
 * the episode and details list view models, that is the one DetailsUseCase singleton.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import season.viewmodel.SeasonViewModel;
import app.domain.usecase.DetailsUseCase;

public final class SeasonViewModelFactory extends Lambda implements Function2 {
    public static final SeasonViewModelFactory INSTANCE = new SeasonViewModelFactory();

    public SeasonViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null receiver or holder throws NullPointerException. The holder is never read.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SeasonViewModel((DetailsUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DetailsUseCase.class), null, null));
    }
}
