/*
 * Koin definition lambda that resolves a TmdbService and a RemoteDataSource from the calling scope
 * and builds a ListDataSource from them; CoreModuleConfig registers it as the EntryStore single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import api.tmdb.TmdbService;
import app.repository.RemoteDataSource;
import app.data.source.ListDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheServiceFactory extends Lambda implements Function2 {
    public static final CacheServiceFactory instance = new CacheServiceFactory();

    public CacheServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Null arguments throw here, before either lookup.
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        TmdbService tmdbService = (TmdbService) single.get(Reflection.getOrCreateKotlinClass(TmdbService.class), null, null);
        RemoteDataSource remoteDataSource = (RemoteDataSource) single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null);
        // The constructor takes remoteDataSource first and tmdbService second, the reverse of the
        // lookup order; keep this argument order if the lookups are rearranged.
        return new ListDataSource(remoteDataSource, tmdbService);
    }
}
