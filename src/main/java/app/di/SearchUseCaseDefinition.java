/*
 * Wraps a GetSearch query, built over the CollectionApi found in the Scope, in a new
 * SearchUseCase.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import network.api.CollectionApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.search2.GetSearch;
import app.domain.usecase.SearchUseCase;

/**
 * Koin single definition that creates the {@link SearchUseCase}.
 */
public final class SearchUseCaseDefinition extends Lambda implements Function2 {

    public static final SearchUseCaseDefinition INSTANCE = new SearchUseCaseDefinition();

    public SearchUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CollectionApi is looked up by Kotlin class with no qualifier or parameters. Koin throws
        // here if no such definition exists.
        return new SearchUseCase(new GetSearch((CollectionApi) single.get(Reflection.getOrCreateKotlinClass(CollectionApi.class), null, null)));
    }
}
