/*
 * Creates HistoricUseCase from three objects: a ReviewCallback and a HistoricSetter, both built
 * over FavoriteApi, and a second HistoricSetter built over SearchApi. Both APIs come from the
 * Scope Koin supplies.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.util.HistoricSetter;
import callback.ReviewCallback;
import network.api.FavoriteApi;
import network.api.SearchApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.domain.usecase.HistoricUseCase;

/**
 * Koin single definition that creates the {@link HistoricUseCase}.
 */
public final class HistoricUseCaseDefinition extends Lambda implements Function2 {

    public static final HistoricUseCaseDefinition INSTANCE = new HistoricUseCaseDefinition();

    public HistoricUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two HistoricSetter arguments differ only in the API they wrap, so swapping them
        // still compiles. The constructor's order decides which setter uses FavoriteApi. This
        // ReviewCallback comes from the callback package.
        return new HistoricUseCase(new ReviewCallback((FavoriteApi) single.get(Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, null)), new HistoricSetter((FavoriteApi) single.get(Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, null)), new HistoricSetter((SearchApi) single.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null)));
    }
}
