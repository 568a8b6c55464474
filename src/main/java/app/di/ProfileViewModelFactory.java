/*
 * Koin view-model definition lambda that builds a history.viewmodel HistoryViewModel from the
 * HistoricUseCase resolved in the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import history.viewmodel.HistoryViewModel;
import app.domain.usecase.HistoricUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory instance = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws on null arguments.
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // This is the history.viewmodel class, not the collection.viewmodel one
        // SettingsViewModelFactory creates; the import decides which, so keep it when editing.
        return new HistoryViewModel((HistoricUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(HistoricUseCase.class), null, null));
    }
}
