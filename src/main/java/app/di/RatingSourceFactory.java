/*
 * Koin definition that builds an ApiRatingSource from TmdbService and RemoteDataSource, both
 * resolved from the Scope and passed in that order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.data.source.ApiRatingSource;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.RemoteDataSource;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import api.tmdb.TmdbService;

public final class RatingSourceFactory extends Lambda implements Function2 {
    public static final RatingSourceFactory INSTANCE = new RatingSourceFactory();

    public RatingSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // The null checks guard both arguments, but only the Scope is read.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // TmdbService is resolved into a local before RemoteDataSource, which fixes the lookup
        // order. Each lookup fails separately on its own missing binding.
        TmdbService tmdbService = (TmdbService) $this$single.get(Reflection.getOrCreateKotlinClass(TmdbService.class), null, null);
        return new ApiRatingSource(tmdbService, (RemoteDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }
}
