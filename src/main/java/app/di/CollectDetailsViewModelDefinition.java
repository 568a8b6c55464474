/*
 * Creates a CollectDetailsViewModel whose one dependency, CollectUseCase, is resolved from the
 * Scope Koin passes in. The ParametersHolder is null-checked but not otherwise used.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.collect.viewmodel.CollectDetailsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.domain.usecase.CollectUseCase;

/**
 * Koin viewModel definition that creates the {@link CollectDetailsViewModel}.
 */
public final class CollectDetailsViewModelDefinition extends Lambda implements Function2 {

    public static final CollectDetailsViewModelDefinition INSTANCE = new CollectDetailsViewModelDefinition();

    public CollectDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the Kotlin class and no qualifier, so CollectUseCase must be registered
        // unnamed or Koin throws at this call.
        return new CollectDetailsViewModel((CollectUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(CollectUseCase.class), null, null));
    }
}
