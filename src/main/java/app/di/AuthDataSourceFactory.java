/*
 * Koin definition producing an AuthDataSourceImpl from three dependencies found in the given
 * Scope. It resolves TmdbService and TmdbListService into locals first, then RemoteDataSource
 * inline. It passes them to the constructor in the order RemoteDataSource, TmdbService,
 * TmdbListService.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.data.source.AuthDataSourceImpl;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.RemoteDataSource;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import api.tmdb.TmdbListService;
import api.tmdb.TmdbService;

public final class AuthDataSourceFactory extends Lambda implements Function2 {
    public static final AuthDataSourceFactory INSTANCE = new AuthDataSourceFactory();

    public AuthDataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null receiver or holder throws NullPointerException before any dependency is resolved.
        // The holder is never used afterwards.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in the order TmdbService, TmdbListService, RemoteDataSource. When a
        // binding is missing, resolution stops at the first one absent.
        TmdbService tmdbService = (TmdbService) $this$single.get(Reflection.getOrCreateKotlinClass(TmdbService.class), null, null);
        TmdbListService listService = (TmdbListService) $this$single.get(Reflection.getOrCreateKotlinClass(TmdbListService.class), null, null);
        return new AuthDataSourceImpl((RemoteDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null),
                tmdbService, listService);
    }
}
