/*
 * Koin view-model definition lambda that builds a new AuthViewModel around the AuthUseCase
 * resolved from the calling scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.profile.viewmodel.AuthViewModel;
import app.domain.usecase.AuthUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthViewModelFactory extends Lambda implements Function2 {
    public static final AuthViewModelFactory instance = new AuthViewModelFactory();

    public AuthViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws if either argument is null; the label strings only name the argument in the
        // error.
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each call constructs a fresh view model; only AuthUseCase is shared, as whatever
        // instance its own definition yields.
        return new AuthViewModel((AuthUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(AuthUseCase.class), null, null));
    }
}
