package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.gateway.RowStore;
import app.values.ValueArray;
import app.repository.RemoteDataSource;
import app.data.repository.TvRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a TvRepositoryImpl; RowStore is resolved before RemoteDataSource, following argument
 * order.
 */
public final class TvRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final TvRepositoryFactory INSTANCE = new TvRepositoryFactory();

    public TvRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new TvRepositoryImpl((RowStore) $this$single.resolve(ClassReferences.kotlinClassOf(RowStore.class), null, null),
                (RemoteDataSource) $this$single.resolve(ClassReferences.kotlinClassOf(RemoteDataSource.class),
                        null, null));
    }
}
