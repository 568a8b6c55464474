package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.gateway.CounterApi;
import app.values.ValueArray;
import app.repository.RemoteDataSource;
import app.data.repository.MovieRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a MovieRepositoryImpl; CounterApi is resolved before RemoteDataSource, following argument
 * order.
 */
public final class MovieRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final MovieRepositoryFactory INSTANCE = new MovieRepositoryFactory();

    public MovieRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new MovieRepositoryImpl((CounterApi) $this$single.resolve(ClassReferences.kotlinClassOf(CounterApi.class), null, null),
                (RemoteDataSource) $this$single.resolve(ClassReferences.kotlinClassOf(RemoteDataSource.class), null, null));
    }
}
