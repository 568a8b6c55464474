package app.di;

import checks.NullChecks;
import app.data.source.ApiSessionSource;
import functions.TwoArgFunction;
import app.values.ValueArray;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import api.tmdb.TmdbService;

/**
 * Builds an ApiSessionSource that needs only TmdbService; unlike ApiRatingSource, it takes no
 * RemoteDataSource.
 */
public final class SessionSourceFactory extends LambdaBase implements TwoArgFunction {
    public static final SessionSourceFactory INSTANCE = new SessionSourceFactory();

    public SessionSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new ApiSessionSource((TmdbService) $this$single.resolve(ClassReferences.kotlinClassOf(TmdbService.class),
                null, null));
    }
}
