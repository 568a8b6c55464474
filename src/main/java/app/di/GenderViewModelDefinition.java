/*
 * Creates a GenderViewModel from the GenderUseCase that Koin resolves in the given Scope. The call
 * parameters are null-checked and otherwise unused.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import gender.viewmodel.GenderViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.domain.usecase.GenderUseCase;

/**
 * Koin viewModel definition that creates the {@link GenderViewModel}.
 */
public final class GenderViewModelDefinition extends Lambda implements Function2 {

    public static final GenderViewModelDefinition INSTANCE = new GenderViewModelDefinition();

    public GenderViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // GenderUseCase is looked up by Kotlin class with no qualifier. If no unnamed definition
        // exists, Koin throws here.
        return new GenderViewModel((GenderUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(GenderUseCase.class), null, null));
    }
}
