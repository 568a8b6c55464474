package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.gateway.DataSource;
import app.values.ValueArray;
import app.repository.RemoteDataSource;
import app.data.repository.AuthRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds an AuthRepositoryImpl; DataSource is resolved before RemoteDataSource, following argument
 * order.
 */
public final class AuthRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    public AuthRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new AuthRepositoryImpl((DataSource) $this$single.resolve(ClassReferences.kotlinClassOf(DataSource.class), null, null),
                (RemoteDataSource) $this$single.resolve(ClassReferences.kotlinClassOf(RemoteDataSource.class), null, null));
    }
}
