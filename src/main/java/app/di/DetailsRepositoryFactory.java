package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.gateway.QueryApi;
import app.values.ValueArray;
import app.data.repository.DetailsRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a DetailsRepositoryImpl from the QueryApi in the scope. The 2 given to LambdaBase matches
 * the two parameters of invoke.
 */
public final class DetailsRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final DetailsRepositoryFactory INSTANCE = new DetailsRepositoryFactory();

    public DetailsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // Both casts run before the null checks, so a wrongly typed argument fails with
        // ClassCastException first.
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new DetailsRepositoryImpl((QueryApi) $this$single.resolve(ClassReferences.kotlinClassOf(QueryApi.class), null, null));
    }
}
