/*
 * Koin view-model definition lambda that builds a WishListViewModel from the ProfileUseCase
 * resolved in the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.domain.usecase.ProfileUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wishlist.viewmodel.WishListViewModel;

public final class DashboardViewModelFactory extends Lambda implements Function2 {
    public static final DashboardViewModelFactory instance = new DashboardViewModelFactory();

    public DashboardViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments must be non-null; the parameters holder carries nothing this factory
        // reads.
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Returns a new WishListViewModel per call; ProfileUseCase resolution throws if no
        // definition for it is loaded.
        return new WishListViewModel((ProfileUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, null));
    }
}
