/*
 * Koin view-model definition lambda that builds a collection.viewmodel HistoryViewModel from the
 * GetCollectionDetails resolved in the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import collection.viewmodel.HistoryViewModel;
import app.usecase.detail.GetCollectionDetails;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory instance = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws on null arguments before resolution.
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // GetCollectionDetails is the use case MapperServiceFactory builds over TvApi; this
        // HistoryViewModel is not the history.viewmodel one ProfileViewModelFactory creates.
        return new HistoryViewModel((GetCollectionDetails) viewModel.get(Reflection.getOrCreateKotlinClass(GetCollectionDetails.class), null, null));
    }
}
