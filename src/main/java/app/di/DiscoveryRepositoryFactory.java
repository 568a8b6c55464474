package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.gateway.RecordApi;
import app.values.ValueArray;
import app.data.repository.DiscoveryRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a DiscoveryRepositoryImpl from the RecordApi in the scope. The casts run before the null
 * checks.
 */
public final class DiscoveryRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final DiscoveryRepositoryFactory INSTANCE = new DiscoveryRepositoryFactory();

    public DiscoveryRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new DiscoveryRepositoryImpl((RecordApi) $this$single.resolve(ClassReferences.kotlinClassOf(RecordApi.class), null, null));
    }
}
