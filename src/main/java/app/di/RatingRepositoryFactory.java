package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.gateway.AlarmScheduler;
import app.values.ValueArray;
import app.data.repository.RatingRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a RatingRepositoryImpl from the AlarmScheduler in the scope. The casts run before the
 * null checks.
 */
public final class RatingRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final RatingRepositoryFactory INSTANCE = new RatingRepositoryFactory();

    public RatingRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new RatingRepositoryImpl((AlarmScheduler) $this$single.resolve(ClassReferences.kotlinClassOf(AlarmScheduler.class), null, null));
    }
}
