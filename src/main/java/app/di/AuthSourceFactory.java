package app.di;

import checks.NullChecks;
import app.data.source.ApiAuthSource;
import functions.TwoArgFunction;
import app.values.ValueArray;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import api.tmdb.TmdbService;

/**
 * Builds an ApiAuthSource that needs only TmdbService. The casts run before the null checks.
 */
public final class AuthSourceFactory extends LambdaBase implements TwoArgFunction {
    public static final AuthSourceFactory INSTANCE = new AuthSourceFactory();

    public AuthSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new ApiAuthSource((TmdbService) $this$single.resolve(ClassReferences.kotlinClassOf(TmdbService.class), null, null));
    }
}
