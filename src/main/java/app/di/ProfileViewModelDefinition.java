/*
 * Creates ProfileViewModel from two use cases resolved from the Scope, ProfileUseCase and
 * AuthUseCase. AuthUseCaseDefinition is the definition in this package that builds the latter.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.viewmodel.ProfileViewModel;
import app.domain.usecase.ProfileUseCase;
import app.domain.usecase.AuthUseCase;

/**
 * Koin viewModel definition that creates the {@link ProfileViewModel}.
 */
public final class ProfileViewModelDefinition extends Lambda implements Function2 {

    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use the Kotlin class without a qualifier. Java evaluates the arguments left
        // to right, so a missing ProfileUseCase definition fails before AuthUseCase is resolved.
        return new ProfileViewModel((ProfileUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, null), (AuthUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(AuthUseCase.class), null, null));
    }
}
