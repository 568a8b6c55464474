/*
 * Creates a SearchViewModel whose single dependency, SearchUseCase, is resolved from the Scope
 * Koin passes to invoke. The parameters are checked but unused.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.search.viewmodel.SearchViewModel;
import app.domain.usecase.SearchUseCase;

/**
 * Koin viewModel definition that creates the {@link SearchViewModel}.
 */
public final class SearchViewModelDefinition extends Lambda implements Function2 {

    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is keyed by Kotlin class with no qualifier. An unregistered SearchUseCase
        // makes Koin throw here.
        return new SearchViewModel((SearchUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(SearchUseCase.class), null, null));
    }
}
