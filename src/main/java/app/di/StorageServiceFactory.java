/*
 * Koin definition lambda that builds a CollectDataSourceImpl from a TmdbListService and a
 * RemoteDataSource resolved in the calling scope; CoreModuleConfig registers it as the SettingsApi
 * single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.data.source.CollectDataSourceImpl;
import api.tmdb.TmdbListService;
import app.repository.RemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StorageServiceFactory extends Lambda implements Function2 {
    public static final StorageServiceFactory instance = new StorageServiceFactory();

    public StorageServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Null arguments throw.
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // TmdbListService goes first and RemoteDataSource second; the result becomes the
        // dependency BillingServiceFactory passes to CollectRepositoryImpl when PeopleApi is
        // built.
        return new CollectDataSourceImpl((TmdbListService) single.get(Reflection.getOrCreateKotlinClass(TmdbListService.class), null, null), (RemoteDataSource) single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }
}
