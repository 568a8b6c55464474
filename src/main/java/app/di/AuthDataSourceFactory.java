package app.di;

import checks.NullChecks;
import app.data.source.AuthDataSourceImpl;
import functions.TwoArgFunction;
import app.values.ValueArray;
import app.repository.RemoteDataSource;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import api.tmdb.TmdbListService;
import api.tmdb.TmdbService;

/**
 * Builds an AuthDataSourceImpl from RemoteDataSource, TmdbService and TmdbListService.
 */
public final class AuthDataSourceFactory extends LambdaBase implements TwoArgFunction {
    public static final AuthDataSourceFactory INSTANCE = new AuthDataSourceFactory();

    public AuthDataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // Both services are resolved before RemoteDataSource, although RemoteDataSource is the
        // first constructor argument. A failure in either service surfaces first.
        TmdbService tmdbService = (TmdbService) $this$single.resolve(ClassReferences.kotlinClassOf(TmdbService.class), null, null);
        TmdbListService listService = (TmdbListService) $this$single.resolve(ClassReferences.kotlinClassOf(TmdbListService.class), null, null);
        return new AuthDataSourceImpl((RemoteDataSource) $this$single.resolve(ClassReferences.kotlinClassOf(RemoteDataSource.class), null, null),
                tmdbService, listService);
    }
}
