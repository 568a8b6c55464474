/*
 * Koin definition that creates an ApiSearchSource from the Scope's TmdbService and
 * RemoteDataSource, in that argument order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.data.source.ApiSearchSource;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.RemoteDataSource;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import api.tmdb.TmdbService;

public final class SearchSourceFactory extends Lambda implements Function2 {
    public static final SearchSourceFactory INSTANCE = new SearchSourceFactory();

    public SearchSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null receiver or holder throws NullPointerException before any dependency is fetched.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // TmdbService is looked up before RemoteDataSource. The two lookups are independent, and
        // each fails on its own missing binding.
        TmdbService tmdbService = (TmdbService) $this$single.get(Reflection.getOrCreateKotlinClass(TmdbService.class), null, null);
        return new ApiSearchSource(tmdbService, (RemoteDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }
}
