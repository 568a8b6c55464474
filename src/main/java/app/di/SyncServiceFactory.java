/*
 * Koin definition lambda that builds a GenderRepositoryImpl from a CollectRepository and a
 * FavoriteSource resolved in the calling scope; NetworkModuleConfig registers it as the GenreApi
 * single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.GenderRepositoryImpl;
import data.repository.CollectRepository;
import app.gateway.FavoriteSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SyncServiceFactory extends Lambda implements Function2 {
    public static final SyncServiceFactory instance = new SyncServiceFactory();

    public SyncServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // FavoriteSource is CoreModuleConfig's ProfileServiceFactory single, so the first GenreApi
        // lookup may also build a GenderDataSource; CollectRepository comes first in the
        // positional arguments.
        return new GenderRepositoryImpl((CollectRepository) single.get(Reflection.getOrCreateKotlinClass(CollectRepository.class), null, null), (FavoriteSource) single.get(Reflection.getOrCreateKotlinClass(FavoriteSource.class), null, null));
    }
}
