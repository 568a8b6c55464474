/*
 * Koin view-model definition lambda that builds a RecommendViewModel from the ProfileUseCase
 * resolved in the calling scope, the same dependency type DashboardViewModelFactory uses.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.recommend.RecommendViewModel;
import app.domain.usecase.ProfileUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HistoryViewModelFactory extends Lambda implements Function2 {
    public static final HistoryViewModelFactory instance = new HistoryViewModelFactory();

    public HistoryViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Null scope or parameters throw here, before resolution.
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The view model is new on each call; no creation parameters are read from the holder.
        return new RecommendViewModel((ProfileUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, null));
    }
}
