/*
 * Creates a SeeAllViewModel from the SeeAllUseCase that Koin resolves in the given Scope. The call
 * parameters are null-checked and not otherwise used.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.seeall.viewmodel.SeeAllViewModel;
import app.domain.usecase.SeeAllUseCase;

/**
 * Koin viewModel definition that creates the {@link SeeAllViewModel}.
 */
public final class SeeAllViewModelDefinition extends Lambda implements Function2 {

    public static final SeeAllViewModelDefinition INSTANCE = new SeeAllViewModelDefinition();

    public SeeAllViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // SeeAllUseCase is requested by Kotlin class with no qualifier. Koin throws here if no
        // unnamed definition is registered.
        return new SeeAllViewModel((SeeAllUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(SeeAllUseCase.class), null, null));
    }
}
