package app.di;

import checks.NullChecks;
import app.data.source.ApiSearchSource;
import functions.TwoArgFunction;
import app.values.ValueArray;
import app.repository.RemoteDataSource;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import api.tmdb.TmdbService;

/**
 * Builds an ApiSearchSource. It has the same dependencies as ApiRatingSource: TmdbService, then
 * RemoteDataSource.
 */
public final class SearchSourceFactory extends LambdaBase implements TwoArgFunction {
    public static final SearchSourceFactory INSTANCE = new SearchSourceFactory();

    public SearchSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // TmdbService is resolved first, so its failure stops the factory before RemoteDataSource
        // is looked up.
        TmdbService tmdbService = (TmdbService) $this$single.resolve(ClassReferences.kotlinClassOf(TmdbService.class), null, null);
        return new ApiSearchSource(tmdbService, (RemoteDataSource) $this$single.resolve(ClassReferences.kotlinClassOf(RemoteDataSource.class), null, null));
    }
}
