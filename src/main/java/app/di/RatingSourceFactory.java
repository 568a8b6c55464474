package app.di;

import checks.NullChecks;
import app.data.source.ApiRatingSource;
import functions.TwoArgFunction;
import app.values.ValueArray;
import app.repository.RemoteDataSource;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import api.tmdb.TmdbService;

/**
 * Builds an ApiRatingSource from TmdbService and RemoteDataSource, both taken from the same scope.
 */
public final class RatingSourceFactory extends LambdaBase implements TwoArgFunction {
    public static final RatingSourceFactory INSTANCE = new RatingSourceFactory();

    public RatingSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // TmdbService is resolved before RemoteDataSource, so a failure resolving it stops the
        // factory before RemoteDataSource is looked up.
        TmdbService tmdbService = (TmdbService) $this$single.resolve(ClassReferences.kotlinClassOf(TmdbService.class), null, null);
        return new ApiRatingSource(tmdbService, (RemoteDataSource) $this$single.resolve(ClassReferences.kotlinClassOf(RemoteDataSource.class), null, null));
    }
}
