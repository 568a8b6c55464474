/*
 * Builds GenderUseCase from four providers that each wrap a GenreApi resolved from the Scope. The
 * state provider and the flow provider each come in a 0 and a 1 variant, passed in the order state
 * 0, flow 0, state 1, flow 1.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import network.api.GenreApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.movie.usecase.RepositoryFlowProvider;
import app.movie.usecase.RepositoryStateProvider;
import app.domain.usecase.GenderUseCase;

/**
 * Koin single definition that creates the {@link GenderUseCase}.
 */
public final class GenderUseCaseDefinition extends Lambda implements Function2 {

    public static final GenderUseCaseDefinition INSTANCE = new GenderUseCaseDefinition();

    public GenderUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Order is positional against GenderUseCase's constructor. Exchanging the integers hands
        // each slot a differently configured object without any compile error, because the types
        // still match.
        return new GenderUseCase(new RepositoryStateProvider((GenreApi) single.get(Reflection.getOrCreateKotlinClass(GenreApi.class), null, null), 0), new RepositoryFlowProvider((GenreApi) single.get(Reflection.getOrCreateKotlinClass(GenreApi.class), null, null), 0), new RepositoryStateProvider((GenreApi) single.get(Reflection.getOrCreateKotlinClass(GenreApi.class), null, null), 1), new RepositoryFlowProvider((GenreApi) single.get(Reflection.getOrCreateKotlinClass(GenreApi.class), null, null), 1));
    }
}
