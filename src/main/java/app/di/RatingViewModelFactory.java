/*
 * Koin definition that creates a RatingViewModel on the RatingUseCase from the Scope.
 * RatingUseCaseFactory is registered as a singleton, so every RatingViewModel shares one
 * RatingUseCase and its seven parts.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.profile.viewmodel.RatingViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.domain.usecase.RatingUseCase;

public final class RatingViewModelFactory extends Lambda implements Function2 {
    public static final RatingViewModelFactory INSTANCE = new RatingViewModelFactory();

    public RatingViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // Both arguments are null-checked, but the request parameters are not used.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RatingViewModel((RatingUseCase)
                $this$viewModel.get(Reflection.getOrCreateKotlinClass(RatingUseCase.class), null, null));
    }
}
