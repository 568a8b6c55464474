/*
 * Creates a DetailsViewModel whose only input, DetailsUseCase, is resolved from the Scope Koin
 * supplies. The parameters holder is checked for null and otherwise ignored.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.details2.DetailsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.domain.usecase.DetailsUseCase;

/**
 * Koin viewModel definition that creates the {@link DetailsViewModel}.
 */
public final class DetailsViewModelDefinition extends Lambda implements Function2 {

    public static final DetailsViewModelDefinition INSTANCE = new DetailsViewModelDefinition();

    public DetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the Kotlin class with no qualifier or parameters. Koin throws here if
        // DetailsUseCase has no unnamed definition.
        return new DetailsViewModel((DetailsUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(DetailsUseCase.class), null, null));
    }
}
